/*
 * Static endpoints and FileProvider authority read across the app; the authority is a fixed
 * package name with .fileprovider appended.
 */
package com.dalnora.pack.config;

public class AppConfig {


    public static String baseUrl = "";
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.nzkg.khpt");

    public static String choiceContentLevelUrl = "http://game-api.example/game/choice_content_level";
    public static String unlockContentLevelUrl = "http://game-api.example/game/unlock_content_level";

}
