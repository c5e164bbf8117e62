package ad.model.info;

import java.io.Serializable;

/**
 * A record that DownloadFileStore writes to and reads from a file as a serialized object.
 */
public class CacheModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
