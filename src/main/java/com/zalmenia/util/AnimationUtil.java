/*
 * Builds Android animations in two families: property animators (ObjectAnimator, AnimatorSet) that
 * take a given duration, and view Animations (scale, rotate, sets) whose timing comes from an
 * AnimationConfig. Each view-animation factory constructs the animation and passes it through
 * applyConfig. When the caller passes null, the shared default config is used instead.
 * Interpolators are chosen separately by integer code through applyInterpolator and
 * createInterpolator. The class keeps only static defaults and no per-call state, so its methods
 * can be called in any order.
 */
package com.zalmenia.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {

	/**
	 * Shared fallback for null configs: 600 ms, no repeat, fillAfter on and no offset. The same
	 * instance is reused by every call.
	 */
	private static AnimationConfig defaultConfig = new AnimationConfig();

	private static int defaultDuration = 600;

	/**
	 * The short scale and rotate overloads use this for both axes. The value 0.5 relative to the
	 * view's own size puts the pivot at its centre, e.g. x = 100 px on a 200 px wide view.
	 */
	private static float pivotValue = 0.5F;
	private static int pivotType = Animation.RELATIVE_TO_SELF;

	public static AnimatorSet createAnimatorSet(long duration, ObjectAnimator... animators) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(animators);
		// AnimatorSet.setDuration applies to every child animator, so this value replaces the
		// durations each ObjectAnimator was created with.
		animatorSet.setDuration(duration);
		return animatorSet;
	}

	public static ObjectAnimator createObjectAnimator(View target, long duration,
			TypeEvaluator<?> evaluator, PropertyValuesHolder... propertyValuesHolder) {
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, propertyValuesHolder);
		// With a null evaluator, the animator keeps the default evaluator for the holders' value
		// type.
		if (evaluator != null) {
			animator.setEvaluator(evaluator);
		}
		animator.setDuration(duration);
		return animator;
	}

	public static PropertyValuesHolder createPropertyValuesHolder(String propertyName,
			float... values) {
		return PropertyValuesHolder.ofFloat(propertyName, values);
	}

	public static Animation createScaleAnimation(float fromX, float toX, float fromY, float toY,
			int pivotXType, float pivotXValue, int pivotYType, float pivotYValue,
			AnimationConfig config) {
		Animation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue,
				pivotYType, pivotYValue);
		return applyConfig(animation, getConfigOrDefault(config));
	}

	public static Animation createScaleAnimation(float fromX, float toX, float fromY, float toY,
			AnimationConfig config) {
		return createScaleAnimation(fromX, toX, fromY, toY, pivotType, pivotValue, pivotType,
				pivotValue, getConfigOrDefault(config));
	}

	public static Animation createRotateAnimation(float fromDegrees, float toDegrees,
			int pivotXType, float pivotXValue, int pivotYType, float pivotYValue,
			AnimationConfig config) {
		Animation animation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue,
				pivotYType, pivotYValue);
		return applyConfig(animation, getConfigOrDefault(config));
	}

	public static Animation createRotateAnimation(float fromDegrees, float toDegrees,
			AnimationConfig config) {
		return createRotateAnimation(fromDegrees, toDegrees, pivotType, pivotValue, pivotType,
				pivotValue, getConfigOrDefault(config));
	}

	public static Animation createAnimationSet(final float interpolatorFactor,
			final boolean isFillAfter, final AnimationConfig config,
			final int animationInterpolator, final Animation... animations) {
		// Passing true makes the set share one interpolator, so an interpolator applied to the set
		// replaces the children's own.
		final AnimationSet animationSet = new AnimationSet(true);
		for (Animation animation : animations) {
			animationSet.addAnimation(animation);
		}
		// A false flag leaves fillAfter untouched rather than clearing it, and the config applied
		// below can still switch fill behaviour on.
		if (isFillAfter) {
			animationSet.setFillAfter(isFillAfter);
		}
		// With a null config the set gets no duration, repeat or offset of its own, only the
		// interpolator. Otherwise the config is applied first and the interpolator after it.
		return config == null ? applyInterpolator(animationSet, animationInterpolator,
				interpolatorFactor) : applyInterpolator(
				applyConfig(animationSet, getConfigOrDefault(config)), animationInterpolator,
				interpolatorFactor);
	}

	public static Animation applyInterpolator(final Animation target, final int animatorInterpolator) {
		return applyInterpolator(target, animatorInterpolator, 0);
	}

	public static Animation applyInterpolator(final Animation target, final int animatorInterpolator,
			final float interpolatorFactor) {
		// Code 0 leaves the current interpolator in place. An unrecognised code makes
		// createInterpolator return null, which is skipped the same way.
		if (animatorInterpolator != 0) {
			final Interpolator interpolator = createInterpolator(animatorInterpolator,
					interpolatorFactor);
			if (interpolator != null) {
				target.setInterpolator(interpolator);
			}
		}
		return target;
	}

	private static Animation applyConfig(final Animation animation, final AnimationConfig config) {
		if (config != null) {
			if (config.getDuration() > 0) {
				animation.setDuration(config.getDuration());
			}
			// Exactly one of fillAfter or fillBefore is switched on here, and neither is ever
			// switched off.
			if (config.isFillAfter()) {
				animation.setFillAfter(true);
			} else {
				animation.setFillBefore(true);
			}
			final int repeatCount = config.getRepeatCount();
			// Repeat settings are applied only for a positive count or -1, the value of
			// Animation.INFINITE. For example, a count of 0 or -2 leaves both repeat mode and
			// count untouched, so the animation plays once.
			if (repeatCount > 0 || repeatCount == -1) {
				animation.setRepeatMode(config.getRepeatMode());
				animation.setRepeatCount(repeatCount);
			}
			final long offset = config.getStartOffset();
			if (offset > 0) {
				animation.setStartOffset(offset);
			}
		} else {
			animation.setDuration(defaultDuration);
		}
		return animation;
	}

	// 插值器类型编号 101~109，其他值不设置插值器
	private static Interpolator createInterpolator(int animatorInterpolator, float factor) {
		final Interpolator interpolator;
		// Only case 106 reads factor, as the number of cycles for CycleInterpolator; every other
		// code ignores it. Each call builds a new interpolator instance.
		switch (animatorInterpolator) {
		case 101:
			interpolator = new AccelerateDecelerateInterpolator();
			break;
		case 102:
			interpolator = new AccelerateInterpolator();
			break;
		case 103:
			interpolator = new AnticipateInterpolator();
			break;
		case 104:
			interpolator = new AnticipateOvershootInterpolator();
			break;
		case 105:
			interpolator = new BounceInterpolator();
			break;
		case 106:
			interpolator = new CycleInterpolator(factor);
			break;
		case 107:
			interpolator = new DecelerateInterpolator();
			break;
		case 108:
			interpolator = new LinearInterpolator();
			break;
		case 109:
			interpolator = new OvershootInterpolator();
			break;
		default:
			interpolator = null;
			break;
		}
		return interpolator;
	}

	private static AnimationConfig getConfigOrDefault(final AnimationConfig config) {
		// Lets every factory accept null and fall back to the one shared defaultConfig.
		return config == null ? defaultConfig : config;
	}
}
