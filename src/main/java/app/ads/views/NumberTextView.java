/*
 * The setters only store values; setNumberString reads the duration when it starts. The prefix and
 * postfix fields are read again at each frame, so changing them mid-count shows at once.
 */
package app.ads.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Shows prefix + number + postfix, with the number counting up from 0 over the set duration. The
 * count keeps the decimals the number is given with; text that is no number is shown as it is.
 */
public class NumberTextView extends TextView {
    private long duration = 1000;
    private String prefixString = "";
    private String postfixString = "";

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
    }

    public void setNumberString(final String numberString) {
        final BigDecimal target;
        try {
            // A null or non-numeric string lands in the catch and is shown at once with no count.
            target = new BigDecimal(numberString.trim());
        } catch (Exception e) {
            setText(prefixString + numberString + postfixString);
            return;
        }
        // Negative scales are clamped, e.g. "1E+3" has scale -3 and counts in whole numbers;
        // "12.50" keeps 2 decimals.
        final int scale = Math.max(target.scale(), 0);
        // The count runs in float, which cannot hold every decimal exactly, so the last frame
        // shows target itself.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Earlier frames are truncated to the scale, e.g. 6.2371 toward 12.50 shows 6.23;
                // the final frame shows "12.50" with its trailing zero.
                BigDecimal value = animation.getAnimatedFraction() >= 1f ? target
                        : new BigDecimal((Float) animation.getAnimatedValue()).setScale(scale, BigDecimal.ROUND_DOWN);
                setText(prefixString + value.toPlainString() + postfixString);
            }
        });
        animator.start();
    }
}
