// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: the channel block of a package; none here.
package channel;

import java.io.RandomAccessFile;

public class ChannelInfoReader {
    public static byte[] readChannelBytes(RandomAccessFile file) { return null; }
}
