package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final View target;

   public TranslationUpdater(View view, int mode) {
      this.mode = mode;
      this.target = view;
   }

   /**
    * Every mode sets translationY the same way.
    */
   public final void onAnimationUpdate(ValueAnimator animator) {
      int mode = this.mode;
      View target = this.target;
      switch (mode) {
         case 0:
            animator.getClass();
            // The animated value must be a non-null Float, or this throws.
            Object animatedValue = animator.getAnimatedValue();
            animatedValue.getClass();
            target.setTranslationY((Float)animatedValue);
            return;
         default:
            animator.getClass();
            animatedValue = animator.getAnimatedValue();
            animatedValue.getClass();
            target.setTranslationY((Float)animatedValue);
      }
   }
}
