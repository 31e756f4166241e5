/*
 * Provides MD5 and SHA-1 hex digests, HMAC-SHA1 signing and a self-contained Base64 codec.
 * getHmacSha1Signature computes the MAC and passes it to the nested Base64.encode, while
 * hmacSHA1Encrypt returns the raw MAC bytes, encoding key and text as UTF-8. md5 and sha both go
 * through the private encrypt helper, which digests the UTF-8 bytes and turns them into lowercase
 * hex with hex. The two URL helpers swap the characters that differ between the standard and
 * URL-safe Base64 alphabets and leave '=' padding as it is.
 */
package com.vr.univadis.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    private final static String ENCODING = "UTF-8";

    private final static String MAC_NAME = "HmacSHA1";

    /**
     * The two character pairs don't overlap, so the order of the two replace passes does not
     * change the result.
     */
    public static String fromBase64StringForUrl(String url) {
        return url.replace('-', '+').replace('_', '/');
    }

    public static String toBase64StringForUrl(String url) {
        return url.replace('+', '-').replace('/', '_');
    }

    /***
     * 使用HMAC-SHA1签名方法对对encryptText进行签名
     *
     * @param encryptText
     *            被签名的字符串
     * @param encryptKey
     *            密钥
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    public static String getHmacSha1Signature(String encryptText, String encryptKey)
            throws NoSuchAlgorithmException, InvalidKeyException {
        // getBytes() here uses the platform default charset, whereas hmacSHA1Encrypt fixes UTF-8;
        // for ASCII keys and text both give the same bytes.
        byte[] data = encryptKey.getBytes();
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKey secretKey = new SecretKeySpec(data, MAC_NAME);
        // 生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance(MAC_NAME);
        // 用给定密钥初始化 Mac 对象
        mac.init(secretKey);

        byte[] text = encryptText.getBytes();
        // 完成 Mac 操作
        byte[] data2 = mac.doFinal(text);
        // A 20-byte SHA-1 MAC becomes 28 characters: six full three-byte groups give 24, and the
        // last two bytes give three more plus one '='.
        return Base64.encode(data2);
    }

    public static byte[] hmacSHA1Encrypt(String encryptIV, String encryptKey)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            InvalidKeyException {
        byte[] data = encryptKey.getBytes(ENCODING);
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKey secretKey = new SecretKeySpec(data, MAC_NAME);
        // 生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance(MAC_NAME);
        // 用给定密钥初始化 Mac 对象
        mac.init(secretKey);
        byte[] text = encryptIV.getBytes(ENCODING);
        // 完成 Mac 操作
        return mac.doFinal(text);
    }

    /**
     * 附带 Base64 的工具类。
     */
    public static class Base64 {
        // 用于加密的 Base64 字符表。
        private static final char legalChars[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                .toCharArray();

        /**
         * 该函数将提供的字节数组 pArray 以 Base64 编码，结果 is 以字符串返回。
         */
        public static String encode(byte pArray[]) {
            int x;
            int inputBufferCursor;
            int inputSizeNo3;
            int inputSize = pArray.length;
            int y;
            int currentLineLength;
            StringBuffer lResult;

            // 计算结果缓冲区的初始大小。
            lResult = new StringBuffer((int) (pArray.length * 1.5));

            // 作为输入缓冲区，从左边开始遍历
            inputBufferCursor = 0;

            // 将 3 的倍数的输入缓冲区编码。
            inputSizeNo3 = inputSize - 3;
            currentLineLength = 0;
            // The loop runs while at least three bytes remain. For a 7-byte input, inputSizeNo3 is
            // 4, so groups start at cursors 0 and 3 and the loop stops at 6, leaving one byte for
            // the tail.
            while (inputBufferCursor <= inputSizeNo3) {
                // 输入字节是有符号值。删除字节的符号。
                x = pArray[inputBufferCursor];
                // Masking turns a negative byte such as -1 into 255, so sign extension cannot fill
                // the upper bits of the 24-bit group.
                x &= 0xff;

                // The three bytes are packed big-endian into y, with the first byte in bits 16 to
                // 23.
                y = (x << 16);
                inputBufferCursor++;

                x = pArray[inputBufferCursor];
                x &= 0xff;

                y = y | (x << 8);
                inputBufferCursor++;

                x = pArray[inputBufferCursor];
                x &= 0xff;

                y = y | x;
                inputBufferCursor++;

                // 输入缓冲区以 Base64 编码。
                lResult.append(legalChars[(y >> 18) & 0x3f]);
                // Each 6-bit slice of y, highest first, indexes the 64-character alphabet, so
                // three bytes become four characters.
                lResult.append(legalChars[(y >> 12) & 0x3f]);
                lResult.append(legalChars[(y >> 6) & 0x3f]);
                lResult.append(legalChars[(y) & 0x3f]);

                // 强制一整行 < 80 个字符。
                if (currentLineLength >= 14) {
                    // The counter runs from 0 to 14, so a space follows every 15th group (60
                    // characters); decode skips these spaces between groups.
                    lResult.append(" ");
                    currentLineLength = 0;
                } else {
                    currentLineLength++;
                }
            }

            // 处理最后一组。
            if (inputBufferCursor == (inputSize - 2)) {
                // Two leftover bytes fill 16 of the 24 bits, which gives three meaningful
                // characters and one '=' pad.
                x = pArray[inputBufferCursor];
                x &= 0xff;
                y = (x << 16);
                inputBufferCursor++;

                x = pArray[inputBufferCursor];
                x &= 0xff;

                y = y | (x << 8);

                lResult.append(legalChars[(y >> 18) & 0x3f]);
                lResult.append(legalChars[(y >> 12) & 0x3f]);
                lResult.append(legalChars[(y >> 6) & 0x3f]);
                lResult.append("=");
            } else if (inputBufferCursor == (inputSize - 1)) {
                // One leftover byte gives two characters and "=="; when the length is a multiple
                // of three neither branch runs and no padding is added.
                x = pArray[inputBufferCursor];
                x &= 0xff;
                y = (x << 16);

                lResult.append(legalChars[(y >> 18) & 0x3f]);
                lResult.append(legalChars[(y >> 12) & 0x3f]);
                lResult.append("==");
            }
            return lResult.toString();
        }

        /**
         * Maps one alphabet character to its 6-bit value. '=' counts as 0 so a padded group still
         * forms a 24-bit value; any other character, including '-' and '_', throws, so URL-safe
         * text must pass through fromBase64StringForUrl first.
         */
        private static int decode(char c) {
            if (c >= 'A' && c <= 'Z')
                return ((int) c) - 65;
            else if (c >= 'a' && c <= 'z')
                return ((int) c) - 97 + 26;
            else if (c >= '0' && c <= '9')
                return ((int) c) - 48 + 26 + 26;
            else
                switch (c) {
                    case '+':
                        return 62;
                    case '/':
                        return 63;
                    case '=':
                        return 0;
                    default:
                        throw new RuntimeException("unexpected code: " + c);
                }
        }

        /**
         * Decodes the given Base64 encoded String to a new byte array. The byte
         * array holding the decoded data is returned.
         */

        public static byte[] decode(String s) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            try {
                // The helper declares IOException for a general OutputStream, but
                // ByteArrayOutputStream.write does not throw it.
                decode(s, bos);
            } catch (IOException e) {
                throw new RuntimeException();
            }

            byte decodedBytes[] = bos.toByteArray();

            try {
                bos.close();
            } catch (IOException ex) {
                System.err.println("Error while decoding BASE64: "
                        + ex.toString());
            }

            return decodedBytes;
        }

        private static void decode(String s, OutputStream os) throws IOException {
            int i = 0;

            int len = s.length();

            while (true) {
                // Characters at or below space, such as the spaces encode inserts and line breaks,
                // are skipped only between four-character groups, never inside one.
                while (i < len && s.charAt(i) <= ' ')
                    i++;

                if (i == len)
                    break;

                // Four characters are read at once, so the text left after skipping must come in
                // whole groups of four, or charAt runs past the end and throws
                // StringIndexOutOfBoundsException.
                int tri = (decode(s.charAt(i)) << 18)
                        + (decode(s.charAt(i + 1)) << 12)
                        + (decode(s.charAt(i + 2)) << 6)
                        + (decode(s.charAt(i + 3)));

                // '=' in the third position means one real byte and '=' in the fourth means two.
                // Example: "QQ==" gives tri = 16<<18 + 16<<12 = 0x410000, so byte 0x41 is written
                // and the loop stops.
                os.write((tri >> 16) & 255);
                if (s.charAt(i + 2) == '=')
                    break;
                os.write((tri >> 8) & 255);
                if (s.charAt(i + 3) == '=')
                    break;
                os.write(tri & 255);

                i += 4;
            }
        }

    }

    public static String md5(String data){
        return encrypt(data,"md5");
    }

    public static String sha(String data){
        return encrypt(data,"sha-1");
    }

    private static String encrypt(String data, String algorithm){
        // 首先判断是否需要加密
        if(data == null || "".equals(data.trim())){
            throw new IllegalArgumentException("请输入要加密的内容");
        }
        // 此处判断使用哪种加密算法,如果没有设置加密算法，则默认使用md5加密
        if(algorithm == null || "".equals(algorithm.trim())){
            algorithm = "md5";
        }
        try {
            // 创建一个提供信息摘要算法的对象，初始化为指定的算法摘要
            MessageDigest md = MessageDigest.getInstance(algorithm);
            // 使用指定的 byte 数组对摘要进行最后更新，
            md.update(data.getBytes("UTF8"));
            // 完成摘要计算，将得到的到的hash值返回一个byte[]
            byte[] passwdBytes = md.digest();

            return hex(passwdBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // null is returned only when the algorithm or the UTF8 charset is unavailable, after the
        // stack trace is printed.
        return null;
    }

    // 将加密后的byte数组转换成String
    private static String hex(byte[] array){
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < array.length; ++i){
            // OR-ing 0x100 always yields three hex digits, so substring(1,3) keeps two with a
            // leading zero: byte 0x0A becomes "10a", then "0a". MD5 thus gives 32 characters and
            // SHA-1 gives 40.
            sb.append(Integer.toHexString((array[i]&0xFF) | 0x100).substring(1,3));
        }
        return sb.toString();
    }
}
