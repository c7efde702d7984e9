package com.pelnemex.common.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 分发事件的总线，每个 key 一个 LiveData。myObserve/myObserveForever 不接收订阅之前已发出的事件。
 */
public class LiveEventBus {
    private final Map<String, Observable<Object>> bus = new HashMap<>();

    private static class Holder {
        private static final LiveEventBus INSTANCE = new LiveEventBus();
    }

    public static LiveEventBus get() {
        return Holder.INSTANCE;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> observable = bus.get(key);
        if (observable == null) {
            observable = new Observable<>();
            bus.put(key, observable);
        }
        return (Observable<T>) observable;
    }

    public static class Observable<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Observer<T>> foreverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        public void myObserve(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            observe(owner, new NewEventObserver<>(this, observer));
        }

        public void myObserveForever(@NonNull Observer<T> observer) {
            Observer<T> wrapper = new NewEventObserver<>(this, observer);
            foreverWrappers.put(observer, wrapper);
            observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = foreverWrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    private static class NewEventObserver<T> implements Observer<T> {
        private final Observable<T> observable;
        private final Observer<T> observer;
        private final int startVersion;

        NewEventObserver(Observable<T> observable, Observer<T> observer) {
            this.observable = observable;
            this.observer = observer;
            this.startVersion = observable.version;
        }

        @Override
        public void onChanged(T value) {
            if (observable.version > startVersion) {
                observer.onChanged(value);
            }
        }
    }
}
