package app.ads;

import android.app.Application;

/**
 * Looks up the device's OAID, the advertising id that the phone maker's identifier service hands
 * out, for AdSdkManager, which reads it from MMKV key "qfq_oaid". That service is a part of the
 * device that this host lacks, so here no id is found, nothing is stored and the reports go
 * without an oaid, as they do on a phone without the service.
 */
public class OaidLoader {

    public void init(Application application) {
    }
}
