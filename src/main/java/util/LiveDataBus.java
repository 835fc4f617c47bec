package util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels by name. An observer gets only the values posted after it subscribed,
 * so a screen opened later does not act on an old message.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // One key always gives the same channel whatever type is asked; type only fixes the cast,
        // so use one type per key.
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public static class BusLiveData<T> extends MutableLiveData<T> {
        public int version;

        /**
         * postValue also ends in setValue on the main thread, so it is counted too.
         */
        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // LiveData replays the current value to a new observer; starting seen at the current
            // version drops that replay.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                public int seen = start;

                @Override
                public void onChanged(T value) {
                    // Each version reaches the wrapped observer at most once.
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
