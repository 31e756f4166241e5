/*
 * Checks the app's encoding, hashing, time-text, avatar, hex and resource-reading helpers against
 * known values. Robolectric supplies the application context that the resource test reads from.
 */
package com.vr.univadis.util;

import com.vr.univadis.R;
import com.vr.univadis.ui.me.MeSelfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.*;

/** The app's pure-Java utilities, by the rules they are written to. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private static final String FOX = "The quick brown fox jumps over the lazy dog";

    @Test
    public void base64EncodesPadsBreaksLinesAndRoundTrips() {
        // Padding: one byte gives two '=' and two bytes give one, while 0xff 0xfe 0xfd reach '/'
        // at the top of the alphabet.
        assertEquals("", EncryptUtils.Base64.encode(new byte[0]));
        assertEquals("Zg==", EncryptUtils.Base64.encode("f".getBytes()));
        assertEquals("Zm8=", EncryptUtils.Base64.encode("fo".getBytes()));
        assertEquals("//79", EncryptUtils.Base64.encode(new byte[]{(byte) 0xff, (byte) 0xfe, (byte) 0xfd}));
        byte[] long48 = new byte[48];
        for (int i = 0; i < long48.length; i++) {
            long48[i] = (byte) (i * 37);
        }
        // The JDK encoder is the reference; 48 bytes give 64 characters, so one break falls after
        // character 60.
        String plain = java.util.Base64.getEncoder().encodeToString(long48);
        String encoded = EncryptUtils.Base64.encode(long48);
        // a space after every 15 groups of four characters
        assertEquals(plain.substring(0, 60) + " " + plain.substring(60), encoded);
        assertArrayEquals(long48, EncryptUtils.Base64.decode(encoded));
        assertArrayEquals("fo".getBytes(), EncryptUtils.Base64.decode("Zm8="));
        // Decoding stops at the first padding, so text after it is dropped.
        assertArrayEquals("f".getBytes(), EncryptUtils.Base64.decode("Zg==Zm9v"));
        // A character outside the alphabet raises a runtime exception.
        assertThrows(RuntimeException.class, () -> EncryptUtils.Base64.decode("Zm9*"));
    }

    @Test
    public void urlSafeAlphabetSwapsBothWaysAndKeepsPadding() {
        // Only + and / are swapped; the padding stays.
        assertEquals("a-b_c=", EncryptUtils.toBase64StringForUrl("a+b/c="));
        assertEquals("a+b/c=", EncryptUtils.fromBase64StringForUrl("a-b_c="));
    }

    @Test
    public void hmacSha1AndDigests() throws Exception {
        assertEquals("3nybhbi3iqa8ino29wqQcBydtNk=", EncryptUtils.getHmacSha1Signature(FOX, "key"));
        // The byte form, encoded with the JDK, must match the string form.
        assertEquals("3nybhbi3iqa8ino29wqQcBydtNk=",
                java.util.Base64.getEncoder().encodeToString(EncryptUtils.hmacSHA1Encrypt(FOX, "key")));
        // digests are lowercase hex with leading zeros kept (0x01, 0x09 in md5("abc"))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtils.sha("abc"));
        // Null and blank input are both refused.
        assertThrows(IllegalArgumentException.class, () -> EncryptUtils.md5(null));
        assertThrows(IllegalArgumentException.class, () -> EncryptUtils.sha("  "));
    }

    @Test
    public void timeTexts() {
        TimeZone zone = TimeZone.getDefault();
        // UTC is set as the default zone so formatted dates are fixed, and the finally block
        // restores it so later tests keep the JVM's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Input is in seconds, so 86400 is one day after the epoch.
            assertEquals("1970-01-02", StringUtil.convertTime(86400));
            assertEquals("2024-06-10 06:13", StringUtil.convertTime(1718000000, "yyyy-MM-dd HH:mm"));
        } finally {
            TimeZone.setDefault(zone);
        }
        long day = 86400;
        // Unit boundaries: 60 seconds become minutes, 3600 hours and a day days, while 0 and 30
        // days or more give empty text; negative input stays in seconds.
        long[] in = {0, -5, 59, 60, 3599, 3600, day - 1, day, 30 * day - 1, 30 * day};
        String[] out = {"", "-5秒前", "59秒前", "1分钟前", "59分钟前", "1小时前", "23小时前", "1天前", "29天前", ""};
        for (int i = 0; i < in.length; i++) {
            assertEquals(out[i], StringUtil.config_Time(in[i]));
        }
        long now = System.currentTimeMillis() / 1000;
        // config_TimeString takes an absolute time in seconds; four days back gives relative text,
        // five days a plain date in the default zone.
        assertEquals("4天前", StringUtil.config_TimeString(now - 4 * day - 100));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((now - 5 * day - 100) * 1000)),
                StringUtil.config_TimeString(now - 5 * day - 100));
    }

    @Test
    public void avatarFallsBackToOneOfAHundredDefaults() {
        // A non-empty URL is returned unchanged.
        assertEquals("http://x.example/a.png", StringUtil.config_avatar("http://x.example/a.png"));
        for (String empty : new String[]{null, ""}) {
            // Fifty draws for each empty input check that the number falls between 1 and 100, with
            // no leading zero.
            for (int i = 0; i < 50; i++) {
                String url = StringUtil.config_avatar(empty);
                assertTrue(url, url.matches("http://repo\\.example//avatar/dft/([1-9]|[1-9][0-9]|100)\\.png"));
            }
        }
    }

    @Test
    public void hexToStringTakesPairsAndDropsAnOddDigit() {
        // Each pair of hex digits becomes one char of that code, so UTF-8 bytes turn into separate
        // chars, and a trailing odd digit is ignored.
        assertEquals("AB", MeSelfFragment.hexToString("4142"));
        assertEquals("A", MeSelfFragment.hexToString("414"));
        assertEquals("", MeSelfFragment.hexToString(""));
        assertEquals("\u00e4\u00b8\u00ad", MeSelfFragment.hexToString("e4b8ad"));
        // A non-hex digit makes the parse throw.
        assertThrows(NumberFormatException.class, () -> MeSelfFragment.hexToString("4g"));
    }

    @Test
    public void jsonHelperReadsRawLinesAndMissingAssetsAsEmpty() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String text;
        try (InputStream in = context.getResources().openRawResource(R.raw.city)) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // readRawFile ends its text with a newline even where the file does not.
        String expected = text.endsWith("\n") ? text : text + "\n";
        assertEquals(expected, JsonHelper.readRawFile(context, R.raw.city));
        // A missing asset yields empty text rather than an exception.
        assertEquals("", JsonHelper.readAssetsFile(context, "missing.json"));
    }
}
