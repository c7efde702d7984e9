/*
 * Encrypts and decrypts strings with AES in CBC mode and stores the ciphertext as Base64 text.
 * encrypt turns UTF-8 bytes into ciphertext and then into single-line Base64, and decrypt reverses
 * those steps. Both return an empty input unchanged and return "" on any failure, so callers
 * cannot tell a failure from an empty result.
 */
package com.dratalor.commondata

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class
    )
    @Synchronized
    private fun getCipher(mode: Int, key: String): Cipher {
        val keyByte = key.toByteArray()
        val skeySpec = SecretKeySpec(keyByte, "AES")
        // The key bytes also serve as the IV, which must be 16 bytes for AES. The key must
        // therefore encode to exactly 16 bytes, or init throws and encrypt or decrypt returns "".
        val iv = IvParameterSpec(keyByte)
        // A new Cipher is built on every call, so no cipher state carries between operations.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(mode, skeySpec, iv)
        return cipher
    }

    fun decrypt(encryptedText: String, key: String): String {
        try {
            if (TextUtils.isEmpty(encryptedText)) {
                return encryptedText
            }
            val encryptString = Base64.decode(encryptedText, Base64.DEFAULT)
            // Kotlin's String(ByteArray) decodes as UTF-8, matching toByteArray in encrypt.
            return String(doCipher(Cipher.DECRYPT_MODE, encryptString, key))
        } catch (e: Exception) {
            Log.e("", "AES decrypt encryptedText: $encryptedText")
        }
        return ""
    }

    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        InvalidAlgorithmParameterException::class
    )
    /**
     * Unlike encrypt and decrypt, this lets every cipher exception reach the caller.
     */
    fun doCipher(operationMode: Int, byteArray: ByteArray, key: String): ByteArray {
        return getCipher(operationMode, key)!!.doFinal(byteArray)
    }

    fun encrypt(cleartext: String, key: String): String {
        try {
            if (TextUtils.isEmpty(cleartext)) {
                return cleartext
            }
            val data = Base64.encode(doCipher(Cipher.ENCRYPT_MODE, cleartext.toByteArray(), key), Base64.DEFAULT)
            // Base64.DEFAULT breaks output into lines every 76 characters, so the newlines are
            // removed to give one line. Base64.decode in decrypt accepts either form.
            return String(data).replace("\n", "")
        } catch (e: Exception) {
            Log.e("", "AES encrypt cleartext failed")
        }
        return ""
    }

}
