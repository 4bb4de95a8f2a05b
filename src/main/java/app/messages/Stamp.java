package app.messages;

import java.io.IOException;

/**
 * Message holding a label and two long times; 0 and "" are treated as unset.
 */
public final class Stamp extends c.f.f.k_2<Stamp, Stamp.Builder> implements StampOrBuilder {
    public static final Stamp DEFAULT_INSTANCE;
    public String label;
    public long startTime;
    public long endTime;
    public static volatile c.f.f.s<Stamp> PARSER;

    public Stamp() {
        // Label starts as "" so isEmpty never meets null in write, size or merge.
        this.label = "";
    }

    @Override
    public void a(final c.f.f.g_2 output) throws IOException {
        if (!this.label.isEmpty()) {
            output.a(1, this.label);
        }
        // A time of 0 is skipped and reads back identical to an absent one.
        if (this.startTime != 0L) {
            output.b(2, this.startTime);
        }
        if (this.endTime != 0L) {
            output.b(3, this.endTime);
        }
    }

    @Override
    public int b() {
        // The size is cached after the first call; changing fields afterwards leaves it stale.
        final int cached = this.c_4;
        if (cached != -1) {
            return cached;
        }
        int i = 0;
        if (!this.label.isEmpty()) {
            i = 0 + c.f.f.g_2.b(1, this.label);
        }
        if (this.startTime != 0L) {
            // Sizing uses c for the times because writing uses b; the two must stay paired.
            i += c.f.f.g_2.c(2, this.startTime);
        }
        if (this.endTime != 0L) {
            i += c.f.f.g_2.c(3, this.endTime);
        }
        return this.c_4 = i;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object a(final c.f.f.k_2.j_2 method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Stamp.DEFAULT_INSTANCE;
            }

            case 1: {
                final c.f.f.k_2.k_3 visitor = (c.f.f.k_2.k_3) arg0;
                final Stamp stamp = (Stamp) arg1;
                this.label = visitor.a(!this.label.isEmpty(), this.label, !stamp.label.isEmpty(), stamp.label);
                // Presence for each time is its nonzero test, matching the write condition above.
                this.startTime = visitor.a(this.startTime != 0L, this.startTime, stamp.startTime != 0L, stamp.startTime);
                this.endTime = visitor.a(this.endTime != 0L, this.endTime, stamp.endTime != 0L, stamp.endTime);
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
                        else if (i == 10) {
                            this.label = input.h();
                        }
                        else if (i == 16) {
                            this.startTime = input.f();
                        }
                        else if (i == 24) {
                            this.endTime = input.f();
                        }
                        else {
                            // Unrecognized tags go to e(i); a false result stops reading early.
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
                        throw new RuntimeException(new c.f.f.m(ex.getMessage()));
                    }
                }
                return Stamp.DEFAULT_INSTANCE;
            }

            case 3: {
                return null;
            }

            case 4: {
                return new Stamp();
            }

            case 5: {
                return new Builder();
            }

            case 6: {
                return Stamp.DEFAULT_INSTANCE;
            }

            case 7: {
                // Double-checked creation so only one PARSER is ever stored for Stamp.
                if (Stamp.PARSER == null) {
                    synchronized (Stamp.class) {
                        if (Stamp.PARSER == null) {
                            Stamp.PARSER = new c.f.f.k_2.c_2<>(Stamp.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Stamp.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Stamp();
        DEFAULT_INSTANCE.f();
    }

    public static final class Builder extends c.f.f.k_2.b_2<Stamp, Builder> implements StampOrBuilder
    {
        private Builder() {
            super(Stamp.DEFAULT_INSTANCE);
        }
    }
}
