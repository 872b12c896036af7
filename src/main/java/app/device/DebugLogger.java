/*
 * Logs categorized events, messages and errors through the inherited logger using a single shared
 * instance, and moves two static counters on every call. When the inherited enabled flag is set,
 * each logging method first calls CryptoUtil.prepare, stores a key resolved by CryptoUtil and sets
 * the tag, then delegates to the base class, so the base logger sees a fresh key and tag.
 * getEntries, reset and record always delegate.
 */
package app.device;

import com.solretix.a.setShadowLayer;

public class DebugLogger extends BaseLogger {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed logger to
     * other threads.
     */
    public static volatile DebugLogger instance;
    // Counters advanced on every call; some of their parities make a call throw.
    public static int tick;
    public static int state = 1;

    @Override
    public final void logEvent(String category, String message, String details) {
        int counter = tick;
        // Works out to tick + 49, kept in 0..127 by the modulo; from the starting tick 0 this sets
        // state to 49.
        int mixed = counter + 50 - 1;
        state = mixed % 128;
        int parity = mixed % 2;
        if (enabled) {
            int overlap = counter & 75;
            // The bit mixing reduces to tick + 75, since twice (c | 75) minus (c ^ 75) equals c +
            // 75.
            int next = ((counter ^ 75 | overlap) << 1) - ~-((counter | 75) & ~overlap) - 1;
            state = next % 128;
            int nextParity = next % 2;
            // prepare runs before resolve, and key and tag are set before super.logEvent, so the
            // base class logs with them.
            CryptoUtil.prepare();
            key = CryptoUtil.resolve(setShadowLayer.b);
            tag = "CardinalLoggerV1";
            super.logEvent(category, message, details);
            int current = state;
            // Reduces to state + 59; with tick 0 and logging enabled, state 75 gives 134 % 128 = 6
            // for tick.
            int after = ((current | 59) << 1) - ~-(~current & 59 | current & ~59) - 1;
            tick = after % 128;
            int afterParity = after % 2;
        }
        int current = state;
        int overlap = current & 75;
        // Reduces to state + 75; with tick 0 and logging disabled, state 49 gives 124, which is
        // even, so the call returns normally.
        int last = ((current ^ 75 | overlap) << 1) - ((current | 75) & ~overlap);
        tick = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    public final void logMessage(String category, String message) {
        int counter = state;
        // diff and carry below add up to state + 53, which goes into tick.
        int diff = counter & ~53 | ~counter & 53;
        int carry = -(-((counter & 53) << 1));
        int mixed = (diff & carry) + (diff | carry);
        tick = mixed % 128;
        int parity = mixed % 2;
        if (enabled) {
            // Uses the state read at entry, not the new tick: state + 57 - 1, then adding (shifted
            // | -1), which is -1, leaves state + 55.
            counter += 57;
            int shifted = counter - 1;
            int next = (shifted & ~0) + (shifted | 0xffffffff);
            tick = next % 128;
            // Both branches log with null details; the odd branch logs before its division by zero
            // throws.
            if (next % 2 != 0) {
                CryptoUtil.prepare();
                key = CryptoUtil.resolve(setShadowLayer.b);
                tag = "CardinalLoggerV1";
                super.logEvent(category, message, null);
                int trap = 60 / 0;
            } else {
                CryptoUtil.prepare();
                key = CryptoUtil.resolve(setShadowLayer.b);
                tag = "CardinalLoggerV1";
                super.logEvent(category, message, null);
            }
        }
        int current = tick;
        int currentDiff = current & ~47 | ~current & 47;
        int currentCarry = -(-((current & 47) << 1));
        // Equals tick + 47, stored in state.
        int last = ((currentDiff | currentCarry) << 1) - (currentCarry ^ currentDiff);
        state = last % 128;
        if (last % 2 == 0) {
            int trap = 38 / 0;
        }
    }

    @Override
    public final JsonArrayUtil getEntries() {
        int counter = tick;
        // Equals tick + 17; when even, super.getEntries still runs but its result is dropped and
        // the call throws.
        int mixed = ((counter | 17) << 1) - (counter ^ 17);
        state = mixed % 128;
        if (mixed % 2 == 0) {
            super.getEntries();
            throw null;
        }
        JsonArrayUtil entries = super.getEntries();
        int current = state;
        int overlap = current & 17;
        // Reduces to state + 17, written back to tick.
        int next = ((current | 17) & ~overlap) - ~(overlap << 1) - 1;
        tick = next % 128;
        int parity = next % 2;
        return entries;
    }

    @Override
    public final void logError(String category, String message, String details) {
        int counter = tick;
        int shifted = counter + 62;
        // shifted plus (shifted | -1) is shifted - 1, so state becomes tick + 61.
        int mixed = (shifted & ~0) + (shifted | 0xffffffff);
        state = mixed % 128;
        int parity = mixed % 2;
        if (enabled) {
            // Built from the tick read at entry: tick + 16 - 1.
            counter += 16;
            int next = counter - 1;
            state = next % 128;
            int nextParity = next % 2;
            CryptoUtil.prepare();
            key = CryptoUtil.resolve(setShadowLayer.b);
            tag = "CardinalLoggerV1";
            super.logError(category, message, details);
            // tick becomes state + 107, modulo 128.
            int after = state + 107;
            tick = after % 128;
            int afterParity = after % 2;
        }
        int current = state;
        int overlap = current & 9;
        // union is state | 9, and last works out to state + 9; an odd result throws after the
        // error was already logged.
        int union = -(-(current ^ 9 | overlap));
        int last = (overlap ^ union) + ((union & overlap) << 1);
        tick = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void reset() {
        int counter = tick;
        // XOR plus doubled AND is plain addition, so state is tick + 123; the flag is taken before
        // super.reset, which therefore runs even when the call then throws.
        int mixed = (counter ^ 123) + ((counter & 123) << 1);
        state = mixed % 128;
        int flag = mixed % 2 == 0 ? 1 : 0;
        super.reset();
        if (flag == 1) {
            int trap = 48 / 0;
        }
        // Adds 87 to tick and stores the result in state.
        int next = (tick + 88) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    @Override
    public final void record(String value) {
        int counter = state;
        // state + 87 goes into tick; as in reset, super.record runs before the flag decides
        // whether to throw.
        int mixed = (counter ^ 87) + ((counter & 87) << 1);
        tick = mixed % 128;
        int flag = mixed % 2 != 0 ? 68 : 60;
        super.record(value);
        if (flag != 60) {
            int trap = 92 / 0;
        }
        int current = state;
        int overlap = current & 11;
        // Reduces to state + 11, assigned to tick.
        int next = ((current | 11) & ~overlap) - ~(overlap << 1) - 1;
        tick = next % 128;
        if (next % 2 != 0) {
            int trap = 82 / 0;
        }
    }

    /**
     * The unlocked test skips the lock once the instance exists; the second test inside the lock
     * stops two threads that both saw null from each building a logger.
     */
    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    /**
     * initialize(true) runs only when no instance is set yet; any later construction throws,
     * leaving getInstance as the way to get the logger.
     */
    public DebugLogger() {
        if (instance == null) {
            initialize(true);
        } else {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
    }
}
