package app.messages;

import java.io.IOException;

/**
 * Message with no fields; writing emits nothing and its size is always 0.
 */
public final class Ping extends c.f.f.k_2<Ping, Ping.Builder> implements PingOrBuilder {
    public static final Ping DEFAULT_INSTANCE;
    public static volatile c.f.f.s<Ping> PARSER;

    public Ping() {
    }

    @Override
    public void a(final c.f.f.g_2 output) throws IOException {
    }

    @Override
    public int b() {
        final int cached = this.c_4;
        if (cached != -1) {
            return cached;
        }
        // Zero is cached as well, so later calls return through the cached check.
        return this.c_4 = 0;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object a(final c.f.f.k_2.j_2 method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Ping.DEFAULT_INSTANCE;
            }

            case 1: {
                final c.f.f.k_2.k_3 visitor = (c.f.f.k_2.k_3) arg0;
                final Ping other = (Ping) arg1;
                // No fields, so there is nothing to merge and this is returned unchanged.
                return this;
            }

            case 2: {
                final c.f.f.f_2 input = (c.f.f.f_2) arg0;
                final c.f.f.i_2 extensionRegistry = (c.f.f.i_2) arg1;
                boolean b = false;
                while (!b) {
                    try {
                        final int tag = input.i();
                        // Every nonzero tag is unknown here; tag 0 or a false result from e(tag)
                        // ends reading.
                        if (tag != 0 && input.e(tag)) {
                            continue;
                        }
                        b = true;
                    }
                    catch (c.f.f.m cause) {
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        // IOExceptions are rewrapped so callers see one unchecked failure type for
                        // every read error.
                        throw new RuntimeException(new c.f.f.m(ex.getMessage()));
                    }
                }
                return Ping.DEFAULT_INSTANCE;
            }

            case 3: {
                return null;
            }

            case 4: {
                return new Ping();
            }

            case 5: {
                return new Builder();
            }

            case 6: {
                return Ping.DEFAULT_INSTANCE;
            }

            case 7: {
                // Double-checked creation under the class lock; volatile PARSER keeps publication
                // correct across threads.
                if (Ping.PARSER == null) {
                    synchronized (Ping.class) {
                        if (Ping.PARSER == null) {
                            Ping.PARSER = new c.f.f.k_2.c_2<>(Ping.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Ping.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Ping();
        DEFAULT_INSTANCE.f();
    }

    public static final class Builder extends c.f.f.k_2.b_2<Ping, Builder> implements PingOrBuilder
    {
        private Builder() {
            super(Ping.DEFAULT_INSTANCE);
        }
    }
}
