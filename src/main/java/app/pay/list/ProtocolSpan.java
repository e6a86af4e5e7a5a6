/*
 * Clickable text links for the charge and VIP screens. Type 0 opens customer service, type 1 the
 * renewal protocol page and any other type the membership page. protocolText builds the membership
 * and renewal links into one line of text. linkCustomerHelper makes a TextView's links clickable
 * and starts a customer helper request that holds the view only weakly.
 */
package app.pay.list;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;

import java.lang.ref.WeakReference;

import app.callback.ResponseDispatcher;
import navigation.ChatNavigator;

public final class ProtocolSpan extends ClickableSpan {

    /**
     * Chooses both the click target and the link color rule.
     */
    public final int type;
    /**
     * Link color for types other than 0; type 0 passes it as a string argument when opening
     * customer service.
     */
    public final int color;

    public ProtocolSpan(int color, int type) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final void onClick(@NonNull View view) {
        switch (type) {
            case 0:
                // Customer service opens only once system settings have been loaded; otherwise the
                // tap does nothing.
                if (UserManager.getSystemSetting() != null) {
                    ChatNavigator.openCustomerService(view.getContext(), null, String.valueOf(color), "其他");
                }
                break;
            case 1:
                Context context1 = view.getContext();
                int vip_continue_protocol_introduce = R.string.vip_continue_protocol_introduce;
                // The page title is passed as a query parameter taken from the same string
                // resource as the link text.
                ChatNavigator.openWebPage(context1, "https://media.app.example/term/renewal?title=" + AlbeMexAPP.instance.getString(vip_continue_protocol_introduce), false);
                break;
            default:
                Context context = view.getContext();
                int vip_protocol_introduce = R.string.vip_protocol_introduce;
                ChatNavigator.openWebPage(context, "https://media.app.example/term/membership?title=" + AlbeMexAPP.instance.getString(vip_protocol_introduce), false);
                break;
        }
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint paint) {
        switch (type) {
            case 0:
                // Type 0 ignores the given color and uses the error text color resource.
                int colorRes = R.color.common_text_error;
                paint.setColor(ContextCompat.getColor(AlbeMexAPP.instance, colorRes));
                paint.setUnderlineText(true);
                break;
            case 1:
                paint.setColor(this.color);
                paint.setUnderlineText(true);
                break;
            default:
                paint.setColor(this.color);
                paint.setUnderlineText(true);
                break;
        }
    }

    /**
     * The VIP protocol line: the membership protocol and the renewal protocol, each a link drawn in
     * {@code color}.
     */
    public static CharSequence protocolText(int color) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the two-space gap, out of
        // the link.
        text.append(AlbeMexAPP.instance.getString(R.string.vip_protocol_introduce), new ProtocolSpan(color, 2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("  ");
        text.append(AlbeMexAPP.instance.getString(R.string.vip_continue_protocol_introduce), new ProtocolSpan(color, 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static void linkCustomerHelper(final TextView textView) {
        // Without a LinkMovementMethod, taps on ClickableSpans in the TextView are not delivered.
        textView.setMovementMethod(new LinkMovementMethod());
        // The request's result comes back later; a weak reference lets the view be released if its
        // screen closes before then.
        final WeakReference<TextView> viewRef = new WeakReference<>(textView);
        AlbeMexManager.customerCGHelper(new ResponseDispatcher(viewRef, 23));
    }
}
