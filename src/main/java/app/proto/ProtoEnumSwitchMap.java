/*
 * Builds a lookup table indexed by the ordinal of each GeneratedMessageLite.MethodToInvoke
 * constant. The eight constants set here get case numbers 1 through 8, and slots for any other
 * constant stay 0.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public class ProtoEnumSwitchMap {
    /**
     * Sized to the number of MethodToInvoke constants present at run time, so every constant's
     * ordinal is a valid index.
     */
    public static final int[] $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke;

    static {
        $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each entry has its own try block. If a constant is absent from the MethodToInvoke class
        // actually loaded, referencing it throws NoSuchFieldError, that slot stays 0, and the
        // other entries are still filled.
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$c$f$f$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
