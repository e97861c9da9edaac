/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): the picker's option
 * flags. This picker is single-select and consults none of them.
 */
package cn.finalteam.galleryfinal;

/**
 * Eight option flags, a to h, all false unless set.
 */
public class FunctionConfig {
    final boolean[] flags;

    private FunctionConfig(boolean[] flags) {
        this.flags = flags.clone();
    }

    /** Builds a FunctionConfig; each setter stores its flag and returns this builder. */
    public static class Builder {
        private final boolean[] flags = new boolean[8];

        private Builder set(int index, boolean value) {
            flags[index] = value;
            return this;
        }

        public Builder a(boolean value) {
            return set(0, value);
        }

        public Builder b(boolean value) {
            return set(1, value);
        }

        public Builder c(boolean value) {
            return set(2, value);
        }

        public Builder d(boolean value) {
            return set(3, value);
        }

        public Builder e(boolean value) {
            return set(4, value);
        }

        public Builder f(boolean value) {
            return set(5, value);
        }

        public Builder g(boolean value) {
            return set(6, value);
        }

        public Builder h(boolean value) {
            return set(7, value);
        }

        public FunctionConfig a() {
            return new FunctionConfig(flags);
        }
    }
}
