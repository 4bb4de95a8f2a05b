package app.messages;

import java.io.IOException;

/**
 * Message with two doubles-range fields and two strings; fields at 0.0 or "" count as unset and
 * are never written.
 */
public final class Reading extends c.f.f.k_2<Reading, Reading.Builder> implements ReadingOrBuilder {
    public static final Reading DEFAULT_INSTANCE;
    public static volatile c.f.f.s<Reading> PARSER;
    public double value;
    public String name;
    public String unit;
    public double minimum;
    public double maximum;

    public Reading() {
        // Start strings as "" so the isEmpty checks in writing, sizing and merging never see null.
        this.name = "";
        this.unit = "";
    }

    @Override
    public void a(final c.f.f.g_2 output) throws IOException {
        // A value of exactly 0.0 is skipped, so it reads back the same as an unset field.
        if (this.value != 0.0) {
            output.a(1, this.value);
        }
        if (!this.name.isEmpty()) {
            output.a(2, this.name);
        }
        if (!this.unit.isEmpty()) {
            output.a(3, this.unit);
        }
        if (this.minimum != 0.0) {
            output.a(4, this.minimum);
        }
        if (this.maximum != 0.0) {
            output.a(5, this.maximum);
        }
    }

    @Override
    public int b() {
        // -1 means the size is not yet computed; once stored, later field changes are not
        // reflected.
        final int cached = this.c_4;
        if (cached != -1) {
            return cached;
        }
        int i = 0;
        if (this.value != 0.0) {
            // Field numbers here must match those used in a(output), or the cached size disagrees
            // with the bytes written.
            i = 0 + c.f.f.g_2.b(1, this.value);
        }
        if (!this.name.isEmpty()) {
            i += c.f.f.g_2.b(2, this.name);
        }
        if (!this.unit.isEmpty()) {
            i += c.f.f.g_2.b(3, this.unit);
        }
        if (this.minimum != 0.0) {
            i += c.f.f.g_2.b(4, this.minimum);
        }
        if (this.maximum != 0.0) {
            i += c.f.f.g_2.b(5, this.maximum);
        }
        return this.c_4 = i;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object a(final c.f.f.k_2.j_2 method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Reading.DEFAULT_INSTANCE;
            }

            case 1: {
                final c.f.f.k_2.k_3 visitor = (c.f.f.k_2.k_3) arg0;
                final Reading reading = (Reading) arg1;
                // Each merge call gets a presence flag from the same zero or empty test used when
                // writing.
                this.value = visitor.a(this.value != 0.0, this.value, reading.value != 0.0, reading.value);
                this.name = visitor.a(!this.name.isEmpty(), this.name, !reading.name.isEmpty(), reading.name);
                this.unit = visitor.a(!this.unit.isEmpty(), this.unit, !reading.unit.isEmpty(), reading.unit);
                this.minimum = visitor.a(this.minimum != 0.0, this.minimum, reading.minimum != 0.0, reading.minimum);
                this.maximum = visitor.a(this.maximum != 0.0, this.maximum, reading.maximum != 0.0, reading.maximum);
                return this;
            }

            case 2: {
                final c.f.f.f_2 input = (c.f.f.f_2) arg0;
                final c.f.f.i_2 extensionRegistry = (c.f.f.i_2) arg1;
                boolean b = false;
                while (!b) {
                    try {
                        final int i = input.i();
                        if (i == 0) {
                            b = true;
                        }
                        else if (i == 9) {
                            this.value = input.c();
                        }
                        else if (i == 18) {
                            this.name = input.h();
                        }
                        else if (i == 26) {
                            this.unit = input.h();
                        }
                        else if (i == 33) {
                            this.minimum = input.c();
                        }
                        else if (i == 41) {
                            this.maximum = input.c();
                        }
                        else {
                            // Unknown tags are passed to e(i); the loop ends when it returns false
                            // or tag 0 arrives.
                            if (input.e(i)) {
                                continue;
                            }
                            b = true;
                        }
                    }
                    catch (c.f.f.m cause) {
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        // IOExceptions are rewrapped so every read failure reaches the caller as
                        // the same unchecked type.
                        throw new RuntimeException(new c.f.f.m(ex.getMessage()));
                    }
                }
                return Reading.DEFAULT_INSTANCE;
            }

            case 3: {
                return null;
            }

            case 4: {
                return new Reading();
            }

            case 5: {
                return new Builder();
            }

            case 6: {
                return Reading.DEFAULT_INSTANCE;
            }

            case 7: {
                // Double-checked creation: PARSER is volatile, so one instance is built and safely
                // published.
                if (Reading.PARSER == null) {
                    synchronized (Reading.class) {
                        if (Reading.PARSER == null) {
                            Reading.PARSER = new c.f.f.k_2.c_2<>(Reading.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Reading.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Reading();
        DEFAULT_INSTANCE.f();
    }

    public static final class Builder extends c.f.f.k_2.b_2<Reading, Builder> implements ReadingOrBuilder
    {
        private Builder() {
            super(Reading.DEFAULT_INSTANCE);
        }
    }
}
