package com.belravan.helper;

import java.net.URLConnection;

import okhttp3.MediaType;

/**
 * The media type of a file extension; an unknown extension gives application/octet-stream.
 */
public class MimeHelper {

    public static MediaType parseMime(String extension) {
        String mime = URLConnection.guessContentTypeFromName("file." + extension);
        return MediaType.parse(mime != null ? mime : "application/octet-stream");
    }
}
