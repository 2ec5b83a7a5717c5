/*
 * Process-wide static state for screen scaling: the 375x667 design size, plus the scale and base
 * densities that BaseActivity.onResume fills in.
 */
package app.main.base;

/**
 * 屏幕适配
 */
public class ScreenAdapter {
    public static boolean enabled = true;
    public static float   designWidth = 375;
    public static float designHeight = 667;

    /**
     * Zero means not yet computed; BaseActivity sets each of these once.
     */
    public static float scale;
    public static float baseDensity;
    public static float baseScaledDensity;
}
