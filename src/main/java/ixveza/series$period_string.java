/*
 * Breaks a millisecond count down largest unit first, using division and remainder, and skips any
 * unit whose count is zero.
 */
package ixveza;

import clojure.lang.AFunction;

/**
 * A duration in milliseconds as text: "850ms" under a second, else its non-zero days, hours,
 * minutes and seconds, as in "1d 2h 5s".
 */
public final class series$period_string extends AFunction {
    private static final long[] SIZES = {86400000L, 3600000L, 60000L, 1000L};
    private static final String[] UNITS = {"d", "h", "m", "s"};

    @Override
    public Object invoke(Object ms) {
        if (ms == null) {
            return null;
        }
        // longValue truncates any fraction of the input.
        long rest = ((Number) ms).longValue();
        // Negative input also takes this branch, so -5 gives "-5ms".
        if (rest < 1000) {
            return rest + "ms";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < SIZES.length; i++) {
            long n = rest / SIZES[i];
            // Example 93784500: 1d leaves 7384500, 2h leaves 184500, 3m leaves 4500, 4s leaves
            // 500, giving "1d 2h 3m 4s". Leftover milliseconds are dropped once the period reaches
            // a second.
            rest %= SIZES[i];
            if (n > 0) {
                text.append(text.length() > 0 ? " " : "").append(n).append(UNITS[i]);
            }
        }
        return text.toString();
    }
}
