package app.messages;

import java.io.IOException;

/**
 * Repeated long values under field number 1, readable as one-per-tag or packed.
 */
public final class Batch extends c.f.f.k_2<Batch, Batch.Builder> implements BatchOrBuilder {
    public static final Batch DEFAULT_INSTANCE;
    public c.f.f.l_2.a_2 values;
    public static volatile c.f.f.s<Batch> PARSER;

    public Batch() {
        this.values = c.f.f.p.d;
    }

    @Override
    public void a(final c.f.f.g_2 output) throws IOException {
        // Computes and caches the size before writing, so it is ready for the caller.
        this.b();
        for (int i = 0; i < this.values.size(); ++i) {
            output.b(1, ((c.f.f.p)this.values).getLong(i));
        }
    }

    @Override
    public int b() {
        final int cached = this.c_4;
        if (cached != -1) {
            return cached;
        }
        int i = 0;
        for (int j = 0; j < this.values.size(); ++j) {
            i += c.f.f.g_2.a(((c.f.f.p)this.values).getLong(j));
        }
        // One extra byte per element for its tag; for example three values each taking 1 byte give
        // 3 + 3 = 6.
        return this.c_4 = i + 1 * this.values.size();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object a(final c.f.f.k_2.j_2 method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Batch.DEFAULT_INSTANCE;
            }

            case 1: {
                final c.f.f.k_2.k_3 visitor = (c.f.f.k_2.k_3) arg0;
                final Batch other = (Batch) arg1;
                this.values = visitor.a(this.values, other.values);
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
                        else if (i == 8) {
                            // When the list is not writable, it is replaced by a copy with more
                            // room: 10 if empty, else double, e.g. 10 becomes 20.
                            if (!((c.f.f.c_2)this.values).a) {
                                final c.f.f.l_2.a_2 values = this.values;
                                final int size = values.size();
                                int n2;
                                if (size == 0) {
                                    n2 = 10;
                                }
                                else {
                                    n2 = size * 2;
                                }
                                this.values = ((c.f.f.p)values).c(n2);
                            }
                            final c.f.f.p list = (c.f.f.p) this.values;
                            list.a(list.c_4, input.f());
                        }
                        else if (i == 10) {
                            // Packed encoding: read values until the pushed limit is reached.
                            final int oldLimit = input.b(input.e());
                            if (!((c.f.f.c_2)this.values).a) {
                                final int limit = input.j;
                                // MAX_VALUE means no limit is set; it maps to -1 and counts as no
                                // bytes left.
                                if ((limit == Integer.MAX_VALUE ? -1 : limit - (input.i + input.e)) > 0) {
                                    final c.f.f.l_2.a_2 values2 = this.values;
                                    final int k = values2.size();
                                    int n4;
                                    if (k == 0) {
                                        n4 = 10;
                                    }
                                    else {
                                        n4 = k * 2;
                                    }
                                    this.values = ((c.f.f.p)values2).c(n4);
                                }
                            }
                            while (true) {
                                final int limit = input.j;
                                if ((limit == Integer.MAX_VALUE ? -1 : limit - (input.i + input.e)) <= 0) {
                                    break;
                                }
                                final c.f.f.p list = (c.f.f.p) this.values;
                                list.a(list.c_4, input.f());
                            }
                            // Restore the previous limit so reading after the run is bounded by
                            // the outer message again.
                            input.j = oldLimit;
                            input.j();
                        }
                        else {
                            // Unknown tags go to e(i); a false result ends the loop.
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
                return Batch.DEFAULT_INSTANCE;
            }

            case 3: {
                ((c.f.f.c_2)this.values).a = false;
                return null;
            }

            case 4: {
                return new Batch();
            }

            case 5: {
                return new Builder();
            }

            case 6: {
                return Batch.DEFAULT_INSTANCE;
            }

            case 7: {
                if (Batch.PARSER == null) {
                    synchronized (Batch.class) {
                        if (Batch.PARSER == null) {
                            // Double-checked creation of the single Batch PARSER under the class
                            // lock.
                            Batch.PARSER = new c.f.f.k_2.c_2<>(Batch.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Batch.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Batch();
        DEFAULT_INSTANCE.f();
    }

    public static final class Builder extends c.f.f.k_2.b_2<Batch, Builder> implements BatchOrBuilder
    {
        public Builder() {
            super(Batch.DEFAULT_INSTANCE);
        }
    }
}
