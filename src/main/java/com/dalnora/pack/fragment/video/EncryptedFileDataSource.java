/*
 * Feeds a media player bytes from a local cache file and reverses the cache's encoding when
 * CacheEncryption reports it enabled. On the first encoded read, one leading byte decides how many
 * bytes to skip before the content, and every byte read after that is XORed with 10. When
 * encryption is off, bytes are returned as they are.
 */
package com.dalnora.pack.fragment.video;

import android.util.Log;

import com.danikula.videocache.CacheEncryption;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class EncryptedFileDataSource implements IMediaDataSource {

    private RandomAccessFile randomAccessFile;
    private long fileLength;
    /**
     * firstRead and offset keep the skip taken from the leading byte; offset stays 0 until that
     * byte is read and is added to later seeks.
     */
    private boolean firstRead = true;
    private int offset = 0;

    public EncryptedFileDataSource(File file) throws IOException {
        randomAccessFile = new RandomAccessFile(file, "r");
        fileLength = randomAccessFile.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        Log.d("HttpProxyCacheServer", randomAccessFile.getFilePointer()+ " s开始读取=position" + position + "buffer.length=" + buffer.length + "offset=" + offset + " size=" + size);
        // Seeks only when the file pointer differs from the requested position, and adds the skip
        // found from the leading byte.
        if (randomAccessFile.getFilePointer() != position) {
            randomAccessFile.seek(this.offset + position);
        }

        // A zero-size read returns 0 at once, before the leading byte is touched.
        if (size == 0) {
            return 0;
        }
        if (CacheEncryption.getInstance().isEnabled()) {
            // 首字节决定数据起始偏移，其后每个字节与10异或解密
            if(firstRead){
                byte[] mBuffer = new byte[1];
                int offs = randomAccessFile.read(mBuffer, 0, 1);
                if (offs != -1) {
                    Log.d("HttpProxyCacheServer", "第一个偏移字节:" + mBuffer[0] + " offs=" + offs);
                    // Example: a leading byte of 25 gives (25 - 10) % 10 + 1 = 6, so reading
                    // starts at byte 6; a negative result is clamped to 0.
                    this.offset =  (((int) mBuffer[0]) - 10) % 10 + 1;
                    if (this.offset < 0) {
                        this.offset = 0;
                    }
                    randomAccessFile.seek(this.offset);
                    firstRead = false;
                }
            }

            // Data is written from index 0 of buffer, and only the s bytes actually read are
            // decoded. At end of file s is -1, which skips the loop and is returned unchanged.
            int s = randomAccessFile.read(buffer, 0, size);
            for (int i = 0; i < s; i++) {
                if (i < 20) {
                    Log.d("HttpProxyCacheServer", "服务器buffer " + i + "=" + buffer[i]);
                }
                buffer[i] ^= 10;
                if (i < 20) {
                    Log.d("HttpProxyCacheServer", "解密buffer " + i + "=" + buffer[i]);
                }
            }
            Log.d("HttpProxyCacheServer", " s开始读取=position" + position + " 偏移值=" + this.offset + " size=" + size + " s=" + s);

            return s;
        }

        return randomAccessFile.read(buffer, 0, size);
    }

    @Override
    public long getSize() throws IOException {
        return fileLength;
    }

    @Override
    public void close() throws IOException {
        fileLength = 0;
        randomAccessFile.close();
    }
}
