// Stand-in for the feed ad item of the PDD (Pinduoduo) ad SDK: no real ad, see standin.ads.Placeholder.
package pdd.feed;

import java.util.List;

/** A loaded feed ad; only a PDD load hands one out, and the stand-in loads none. */
public interface PddFeedItem {

    interface Data {
        String getTitle();

        String getDescription();

        String getActionText();

        String getIconUrl();

        String getSource();

        String getTemplateId();

        List<String> getImageUrls();
    }

    Data getData();

    void click(int x, int y);

    void report();

    void show();
}
