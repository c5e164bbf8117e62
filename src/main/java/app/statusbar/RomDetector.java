package app.statusbar;

import android.os.Build;

import java.util.Locale;

/**
 * The phone maker's ROM, from Build.MANUFACTURER, in the order NotchDetector picks its notch
 * providers: A Huawei, B Oppo or Realme, C Vivo, D Xiaomi, E Meizu.
 */
public class RomDetector {
    private static final RomDetector instance = new RomDetector();

    private final String brand = String.valueOf(Build.MANUFACTURER).trim().toUpperCase(Locale.ROOT);

    public static RomDetector getInstance() {
        return instance;
    }

    public boolean isRomA() {
        return brand.contains("HUAWEI");
    }

    public boolean isRomB() {
        return brand.contains("OPPO") || brand.contains("REALME");
    }

    public boolean isRomC() {
        return brand.contains("VIVO");
    }

    public boolean isRomD() {
        return brand.contains("XIAOMI");
    }

    public boolean isRomE() {
        return brand.contains("MEIZU");
    }
}
