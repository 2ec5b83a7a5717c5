// Stand-in name for retrofit2.Utils (obfuscated h.y): a(value, message) = checkNotNull.
package h;

import java.util.Objects;

public final class y {
    public static <T> T a(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
