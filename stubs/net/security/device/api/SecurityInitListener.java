// Stand-in for the device-security SDK's init listener: gets the init result code (10000 = ready).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
