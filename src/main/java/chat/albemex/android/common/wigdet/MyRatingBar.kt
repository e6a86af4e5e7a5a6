/*
 * A horizontal row of star ImageViews built from XML attributes, one StateListDrawable per star
 * that switches on the selected state. Setting currentStarCount selects the first N stars, starts
 * a short overshoot animation and reports the new count through listener. Stars can be wired to
 * RatingClickListener with their index.
 */
package chat.albemex.android.common.wigdet

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import chat.albemex.android.R
import db.ViewAnimatorListener
import app.widget.RatingAnimationListener
import app.widget.RatingClickListener

class MyRatingBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Called with the new star count after every real change; by default it does nothing.
     */
    var listener : (Int) -> Unit = func@ { changed ->
    }

    var currentStarCount = 0
        set(value) {
            // An unchanged value is skipped, so there is no repeated animation or callback.
            if (field == value) {
                return
            }
            field = value
            repeat(childCount){
                // Selects stars with index below the value; e.g. 3 of 5 selects children 0, 1 and
                // 2.
                getChildAt(it).isSelected = it < value
            }
            // Animates from 0.5 to 1 over 350 ms, and the overshoot interpolator passes the end
            // before it settles. Each frame goes to RatingAnimationListener together with the new
            // count.
            ValueAnimator.ofFloat(0.5f, 1F).apply {
                addUpdateListener(RatingAnimationListener(this@MyRatingBar, value))
                addListener (ViewAnimatorListener(this@MyRatingBar, 1))
                interpolator = OvershootInterpolator()
                duration = 350L
            }.start()
            // The listener fires right away and does not wait for the animation to end.
            listener.invoke(value)
        }

    init {
        var starDrawableNormal:Drawable? = null
        var starDrawableSelected:Drawable? = null
        var starEnableClick:Boolean
        // Defaults are 5 stars of 60 px with 15 px spacing; a missing drawable leaves that state
        // without an image.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar)
        val starSize: Int =
            a.getDimensionPixelSize(R.styleable.MyRatingBar_starSize, 60)
        val starCount: Int =
            a.getInteger(R.styleable.MyRatingBar_starCount, 5)
        a.getDrawable(R.styleable.MyRatingBar_starDrawableNormal)
            .also { starDrawableNormal = it }
        a.getDrawable(R.styleable.MyRatingBar_starDrawableSelected)
            .also { starDrawableSelected = it }
        val starSpacing: Int =
            a.getDimensionPixelSize(R.styleable.MyRatingBar_starSpacing, 15)
        starEnableClick = a.getBoolean(R.styleable.MyRatingBar_starEnableClick, true)
        orientation = HORIZONTAL
        for (i in 0 until starCount) {
            val starView = ImageView(context)
            val background = StateListDrawable()
            if (starDrawableSelected != null) {
                // StateListDrawable uses the first state that matches, so selected is added first,
                // and the negated attribute matches the non-selected state.
                background.addState(intArrayOf(android.R.attr.state_selected), starDrawableSelected)
            }
            if (starDrawableNormal != null) {
                background.addState(intArrayOf(-android.R.attr.state_selected), starDrawableNormal)
            }
            starView.setImageDrawable(background)
            if (starEnableClick) {
                starView.setOnClickListener(RatingClickListener(this, i))
            }
            val layoutParams = LayoutParams(starSize, starSize)
            // The last star has no right margin, so the row is n*size + (n-1)*spacing wide; the
            // defaults give 5*60 + 4*15 = 360 px.
            layoutParams.rightMargin = if (i >= starCount - 1) 0 else starSpacing
            addView(starView, layoutParams)
        }
        // The attribute array is released only after the star loop, because the drawables were
        // read from it.
        a.recycle()
    }
}
