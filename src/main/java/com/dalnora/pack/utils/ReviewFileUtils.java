/*
 * Keeps the chat tab counts in a file in the app's private files directory. saveTabCount writes
 * the file whole and getTabCount reads it back whole, so the file always holds exactly the last
 * string saved. The reviewer page's song list comes from a constant JSON text.
 */
package com.dalnora.pack.utils;

import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files of the review pages: the chat tab counts kept between visits, and the song list the
 * reviewer page shows.
 */
public class ReviewFileUtils {
    private static final String TAB_COUNT_FILE = "tab_count.json";

    /** The song list of the reviewer page, a JSON array of SongInfoEntry. */
    private static final String XIAOMI_TAB = "["
            + "{\"title\":\"茉莉花\",\"detail\":\"江苏民歌，清新柔美的小调\",\"creator\":\"江苏民歌\"},"
            + "{\"title\":\"送别\",\"detail\":\"长亭外，古道边，芳草碧连天\",\"creator\":\"李叔同\"},"
            + "{\"title\":\"康定情歌\",\"detail\":\"跑马溜溜的山上，一朵溜溜的云哟\",\"creator\":\"四川民歌\"},"
            + "{\"title\":\"鸿雁\",\"detail\":\"鸿雁，天空上，对对排成行\",\"creator\":\"内蒙古民歌\"},"
            + "{\"title\":\"沂蒙山小调\",\"detail\":\"人人那个都说哎，沂蒙山好\",\"creator\":\"山东民歌\"}"
            + "]";

    /**
     * Overwrites the file with the UTF-8 bytes of json; any failure is logged and swallowed, so
     * the caller gets no sign of it.
     */
    public static void saveTabCount(String json) {
        try (FileOutputStream out = new FileOutputStream(tabCountFile())) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /** The counts saved last, or "" when none were saved. */
    public static String getTabCount() {
        File file = tabCountFile();
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. One read may return fewer bytes than
            // asked, so the loop keeps reading; end of stream stops it, and only the bytes read
            // are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            AppLogger.e(e);
            return "";
        }
    }

    /**
     * Returns the same constant text on every call; no file is involved.
     */
    public static String getXiaomiTab() {
        return XIAOMI_TAB;
    }

    /**
     * Built on each call from the holder's context, which must be set before either method runs.
     */
    private static File tabCountFile() {
        return new File(AppContextHolder.getContext().getFilesDir(), TAB_COUNT_FILE);
    }
}
