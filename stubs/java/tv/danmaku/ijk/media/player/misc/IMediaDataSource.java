/*
 * Stand-in for ijkplayer's media data source interface (ijkplayer-java is not served by any registry): a source the
 * player reads media bytes from by position.
 */
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
