/*
 * Divides by 1024 until the magnitude drops under 1024 or the largest unit is reached, then
 * formats the scaled value.
 */
package ixveza;

import clojure.lang.AFunction;
import java.util.Locale;

/** A byte count as text in 1024-based units with one decimal: "512 B", "1.5 KB", "2.0 GB". */
public final class series$byte_string extends AFunction {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    @Override
    public Object invoke(Object bytes) {
        if (bytes == null) {
            return null;
        }
        double size = ((Number) bytes).doubleValue();
        int unit = 0;
        // Math.abs lets negative counts scale too, so -2048 gives "-2.0 KB". The unit cap keeps
        // very large values in EB, where the number can exceed 1024.
        while (Math.abs(size) >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes print as a rounded integer, so 1023.7 prints "1024 B". Larger units get one
        // decimal in Locale.ROOT, so the separator is always a dot.
        return unit == 0 ? String.format(Locale.ROOT, "%d B", Math.round(size))
                         : String.format(Locale.ROOT, "%.1f %s", size, UNITS[unit]);
    }
}
