package app.widget;

import android.animation.TypeEvaluator;

// Jumps from the start value to the end value halfway through the animation.
public final class StepEvaluator implements TypeEvaluator {

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    // A fraction of exactly 0.5 still yields the start value.
    return fraction <= 0.5F ? startValue : endValue;
  }
}
