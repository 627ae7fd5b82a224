package app.notification;

import java.util.Vector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.k0.k_2;

public final class PixelCodec {
    public static final PixelCodec INSTANCE = new PixelCodec();
    /**
     * Each byte gives its two lowest bits; MASK and SHIFTS place them at bits 7-6, 5-4, 3-2 and
     * 1-0 of one output byte in turn.
     */
    private static final byte[] MASK = {(byte)192, (byte)48, (byte)12, (byte)3};
    private static final int[] SHIFTS = {6, 4, 2, 0};
    private static String START_MARKER = "#!@";
    private static String END_MARKER = "@!#";

    private PixelCodec() {
    }

    public final byte[] toRgbBytes(
            int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        byte[] result = new byte[array.length * 3];
        int index = 0;
        int length = array.length;

        for (int offset = 0; index < length; ++index) {
            // Alpha is dropped: 0xFF102030 gives 0x10, 0x20, 0x30.
            result[offset + 0] = (byte) (array[index] >> 16 & 255);
            result[offset + 1] = (byte) (array[index] >> 8 & 255);
            result[offset + 2] = (byte) (array[index] & 255);
            offset += 3;
        }

        return result;
    }

    public final String decodeMessage(byte[] oneDPix) {
        Intrinsics.checkNotNullParameter(oneDPix, "oneDPix");
        Vector<Byte> message = new Vector<>();
        String messageHidden = "";
        // Starting at 4, which is 0 modulo 4, makes the first byte fill the top two bits.
        int counter = 4;
        byte b = 0;

        for (byte pixelByte : oneDPix) {
            int ch = pixelByte << SHIFTS[counter % SHIFTS.length];
            int next = counter + 1;
            b = (byte) ((byte) (MASK[counter % SHIFTS.length] & ch) | b);
            // Every fourth byte completes a character: low bits 01, 00, 00, 01 give 0x41.
            if (next % SHIFTS.length == 0) {
                message.addElement(b);
                byte[] characterBytes = new byte[]{message.elementAt(message.size() - 1).byteValue()};
                String checkword = new String(characterBytes, kotlin.k0.d_2.a);
                Intrinsics.checkNotNull(messageHidden);
                // Tested before the current character is appended, so the loop stops one character
                // after the START_MARKER test first passes.
                if (k_2.v(messageHidden, START_MARKER, false, 2, null)) {
                    break;
                }

                messageHidden = messageHidden + checkword;
                // The first three characters must equal END_MARKER, otherwise the result is null.
                if (messageHidden.length() == END_MARKER.length() && !Intrinsics.areEqual(END_MARKER, messageHidden)) {
                    messageHidden = null;
                    break;
                }

                b = 0;
            }
            counter = next;
        }

        if (messageHidden != null) {
            // Drops END_MARKER's length from the front and START_MARKER's length from the end.
            messageHidden = messageHidden.substring(END_MARKER.length(), messageHidden.length() - START_MARKER.length());
            Intrinsics.checkNotNullExpressionValue(messageHidden, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }

        return messageHidden;
    }
}
