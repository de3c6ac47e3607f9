/*
 * A full-screen splash view with a cropped background image under a vertical group of three text
 * lines; updateAnimation derives every frame from elapsed milliseconds alone. startAnimation
 * drives that function with a 2350 ms animator, but only when animate is set, the view is attached
 * and the activity's lifecycle is at least RESUMED. A timing object from the activity supplies the
 * starting elapsed time and a skip flag. Attaching registers a lifecycle observer and tries to
 * start, and detaching removes the observer, the pending post and the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovo.agent.android.R;

public final class SplashView extends FrameLayout {
	public final HostActivity activity;
	public final SplashTiming timing;
	public final TextView firstTitle;
	public final TextView secondTitle;
	public final TextView subtitle;
	public final LinearLayout textGroup;
	public final PathInterpolator enterInterpolator;
	public final PathInterpolator fadeInterpolator;
	public final ResumeObserver lifecycleObserver;
	public final RunnableAction startRunnable;
	/**
	 * Subtracted from the height in onLayout; both stay zero until assigned.
	 */
	public int topInset;
	public int bottomInset;
	public boolean animate;
	public boolean started;
	/**
	 * Null until the first start and again after detach, so the next start builds a new animator.
	 */
	public ValueAnimator animator;
	public NoArgFunction onFinished;

	public final long getElapsed$belnovo_app_platform_release() {
		return this.timing.elapsed;
	}

	public final TextView getFirst$belnovo_app_platform_release() {
		return this.firstTitle;
	}

	public final NoArgFunction getOnFinished() {
		return this.onFinished;
	}

	public final TextView getSecond$belnovo_app_platform_release() {
		return this.secondTitle;
	}

	public final TextView getSubtitle$belnovo_app_platform_release() {
		return this.subtitle;
	}

	/**
	 * Turning animation off pauses the animator rather than cancelling it, then shows the frame
	 * for time 0: the text is hidden and shifted down, and the whole view is opaque.
	 */
	public final void setAnimate(boolean animate) {
		this.animate = animate;
		if (animate) {
			this.updateAnimation(this.timing.elapsed);
			this.startAnimation();
		} else {
			ValueAnimator animator = this.animator;
			if (animator != null) {
				animator.pause();
			}

			this.updateAnimation(0L);
		}
	}

	public final void setOnFinished(NoArgFunction function0) {
		this.onFinished = function0;
	}

	// Staggered text entrance followed by a fade-out of the whole view
	public final void updateAnimation(long elapsed) {
		// For example, at 1000 ms the first line's progress is 650/500, clamped to 1; the second
		// line's is 0.6; the subtitle's is negative and clamps to 0.
		this.animateText(this.firstTitle, elapsed, 350L);
		this.animateText(this.secondTitle, elapsed, 700L);
		this.animateText(this.subtitle, elapsed, 1050L);
		// The fade runs from 1850 to 2350 ms, so it ends exactly when the 2350 ms animator does
		// and leaves alpha at 0.
		float progress = IntRanges.clamp((float)(elapsed - 1850L) / 500.0F, 0.0F, 1.0F);
		this.setAlpha(1.0F - this.fadeInterpolator.getInterpolation(progress));
	}

	public final void startAnimation() {
		if (this.animate && this.isAttachedToWindow() && ((LifecycleTracker) this.activity.getLifecycle()).state.compareTo(LifecycleState.RESUMED) >= 0) {
			SplashTiming timing = this.timing;
			// With skipAnimation set, no animator is made; instead startRunnable is posted to the
			// view's queue, and it is removed again on detach.
			if (timing.skipAnimation) {
				this.post(this.startRunnable);
			} else {
				ValueAnimator animator = this.animator;
				if (animator != null) {
					// An existing animator is only resumed and never restarted, so its play
					// position is kept.
					if (animator.isPaused()) {
						animator.resume();
					}
				} else {
					long elapsed = timing.elapsed;
					ValueAnimator floatLoopAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
					floatLoopAnimator.setDuration(2350L);
					floatLoopAnimator.setInterpolator(new LinearInterpolator());
					floatLoopAnimator.addUpdateListener(new AnimationListener(5, this));
					floatLoopAnimator.start();
					if (!timing.skipAnimation) {
						// Seeking after start moves the animator to timing.elapsed, so progress
						// continues from there instead of from 0.
						floatLoopAnimator.setCurrentPlayTime(elapsed);
					}

					this.animator = floatLoopAnimator;
				}
			}
		}
	}

	public SplashView(Context context, HostActivity activity) {
		super(context);
		this.activity = activity;
		this.timing = SplashTimingFactory.create(this.activity);
		this.textGroup = new LinearLayout(context);
		this.firstTitle = this.createText(28.0F, R.string.lau_splash_title_first);
		this.secondTitle = this.createText(28.0F, R.string.lau_splash_title_second);
		this.subtitle = this.createText(14.0F, R.string.lau_splash_subtitle);
		this.enterInterpolator = new PathInterpolator(0.0F, 0.0F, 0.58F, 1.0F);
		this.fadeInterpolator = new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F);
		this.lifecycleObserver = new ResumeObserver(1, this);
		this.startRunnable = new RunnableAction(6, this);
		this.setBackgroundColor(-16777216);
		ImageView backgroundView = new ImageView(context);
		backgroundView.setImageResource(R.drawable.lau_launch_background);
		backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		backgroundView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		// Added first so that it draws beneath the text group.
		this.addView(backgroundView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.textGroup.setOrientation(LinearLayout.VERTICAL);
		this.textGroup.setGravity(Gravity.CENTER_HORIZONTAL);
		SpannableString firstText = new SpannableString(this.firstTitle.getText());
		String emphasisText = context.getString(R.string.lau_splash_title_emphasis);
		String firstTextString = firstText.toString();
		int emphasisIndex = StringUtil.indexOf(firstTextString, emphasisText, 0, false, 6);
		// A negative index means the emphasis string is absent, and the title keeps its regular
		// font.
		if (emphasisIndex >= 0) {
			Object fontSpan = new TypefaceSpan(this.getResources().getFont(R.font.lau_lora_medium_italic));
			firstText.setSpan(fontSpan, emphasisIndex, emphasisIndex + emphasisText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// The span is set on a copy, so the title shows it only once this copy is set back.
		this.firstTitle.setText(firstText);
		this.subtitle.setTextColor(-855638017);
		this.textGroup.addView(this.firstTitle);
		this.textGroup.addView(this.secondTitle);
		LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The margin is given in dp and converted to whole pixels with the display density.
		subtitleParams.topMargin = Math.round(9.302F * this.getResources().getDisplayMetrics().density);
		this.textGroup.addView(this.subtitle, subtitleParams);
		this.addView(this.textGroup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		this.setOnApplyWindowInsetsListener(new InsetsListener(this));
		// Applies the time-0 frame so the text is hidden before any animation runs.
		this.updateAnimation(0L);
	}

	public final void animateText(TextView view, long elapsed, long startTime) {
		float progress = IntRanges.clamp((float)(elapsed - startTime) / 500.0F, 0.0F, 1.0F);
		float interpolation = this.enterInterpolator.getInterpolation(progress);
		view.setAlpha(interpolation);
		// At progress 0 a line sits 6 dp low and fully transparent; it reaches its resting place
		// as interpolation reaches 1.
		view.setTranslationY((1.0F - interpolation) * (6.0F * this.getResources().getDisplayMetrics().density));
	}

	public final TextView createText(float textSize, int textId) {
		TextView view = new TextView(this.getContext());
		view.setText(textId);
		view.setTextSize(textSize);
		view.setTextColor(-1);
		view.setTypeface(view.getResources().getFont(R.font.lau_lora_regular));
		view.setIncludeFontPadding(false);
		view.setGravity(Gravity.CENTER);
		return view;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		HostActivity activity = this.activity;
		Window window = activity.getWindow();
		window.setStatusBarColor(0);
		window.setNavigationBarColor(0);
		window.setNavigationBarContrastEnforced(false);
		window.setStatusBarContrastEnforced(false);
		// These flags let the content lay out under the status and navigation bars, and
		// requestApplyInsets then asks for insets to be delivered again.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		this.requestApplyInsets();
		// The observer is added here and removed in onDetachedFromWindow, so each attach is paired
		// with one removal.
		activity.getLifecycle().addObserver(this.lifecycleObserver);
		this.startAnimation();
	}

	@Override
	public final void onDetachedFromWindow() {
		this.activity.getLifecycle().removeObserver(this.lifecycleObserver);
		this.removeCallbacks(this.startRunnable);
		ValueAnimator animator = this.animator;
		if (animator != null) {
			// Update listeners are dropped before cancel so that no further frame is applied to
			// the detached view.
			animator.removeAllUpdateListeners();
		}

		ValueAnimator current = this.animator;
		if (current != null) {
			current.cancel();
		}

		// Clearing the field makes the next start build a fresh animator seeded from
		// timing.elapsed.
		this.animator = null;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Centre the text group a little below the golden-ratio point of the inset-free height
		float anchorY = (float) this.topInset + 0.6561033F * (float)(this.getHeight() - this.topInset - this.bottomInset);
		float subtitleGap = 50.0F * this.getResources().getDisplayMetrics().density;
		View group = this.textGroup;
		// The group's centre is placed subtitleGap below anchorY. For example, with height 2000,
		// insets 100 and 50 and density 2, anchorY is about 1313.8, adding 100 gives 1413.8, and a
		// 200 px group gets top 1314.
		int textTop = Math.round(anchorY + subtitleGap - (float) group.getMeasuredHeight() / 2.0F);
		// The group is positioned by hand on top of the result of super.onLayout and spans the
		// full width.
		group.layout(0, textTop, this.getWidth(), textTop + group.getMeasuredHeight());
	}
}
