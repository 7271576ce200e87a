/*
 * Builds a request signature from a parameter map and a fixed secret: the secret and the sorted,
 * non-empty key/value pairs are joined, Base64-encoded, stripped of whitespace and MD5-hashed into
 * uppercase hex.
 */
package com.raldador.aifemhealth.utils

import android.text.TextUtils
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

object SignUtil {

    private val SIGN_SECRET = "YOUR_SIGN_SECRET"

    /**
     * Returns the 32-character uppercase hex MD5 of the string's UTF-8 bytes; empty input returns
     * "" before any hashing, and a missing MD5 provider also yields "".
     */
    private fun getStringMD5(str: String): String {
        var value = ""
        try {
            if (TextUtils.isEmpty(str)) return value
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(str.toByteArray())
            val m = md5.digest()
            val sb = StringBuilder()

            for (anM in m) {
                // Masking with 0xFF turns a signed byte such as -1 into 255 ("ff"); a byte of 10
                // gives "a", which the next step pads to "0a" so every byte takes two digits.
                var tmp = Integer.toHexString(0xFF and anM.toInt())
                if (tmp.length == 1) {
                    tmp = "0$tmp"
                }
                sb.append(tmp)
            }
            value = sb.toString()
            return value.uppercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return value
    }


    /**
     * Keys are ordered by String.compareTo, so the result does not depend on the map's iteration
     * order; any exception produces "" instead of a signature.
     */
    fun getSign(map: Map<String, String>) : String{
        try {
            //1.sign_secrate与其他参数以及值拼起来
            val stb = StringBuilder()
            stb.append(SIGN_SECRET)

            val entries = ArrayList(map.entries)
            //2. 根据KEY Ascii进行排序
            Collections.sort(entries) { o1, o2 -> o1.key.compareTo(o2.key) }

            for (entry in entries) {
                // An entry with an empty value adds neither its key nor its value, so
                // {"a":"1","b":""} signs the same as {"a":"1"}.
                if (entry.value.isNullOrEmpty()) continue
                stb.append(entry.key).append(entry.value)
            }

            //3. base64编码
            val signStr =  Base64.encodeToString(stb.toString().toByteArray(), Base64.DEFAULT)
            //4. 去除base64中的制表符\t \n \r \s*
            return getStringMD5(signStr.replace("[\\s*\t\n\r]".toRegex(), ""))

        }catch (e: Exception) {
            return ""
        }
    }
}
