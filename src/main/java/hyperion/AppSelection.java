package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether one app of an app chooser (AppsViewModel) is chosen, as the value of a switch row:
 * setting it flips the app in the chooser's state (ToggleItemCoroutine) and runs save, which
 * stores the choice; the row's observers then read the new value.
 */
public final class AppSelection implements ValueHolder<Boolean> {
    public final AppsViewModel model;
    public final AppEntry app;
    public final Runnable save;
    private final List<ValueFunction> observers = new ArrayList<>();

    public AppSelection(AppsViewModel model, AppEntry app, Runnable save) {
        this.model = model;
        this.app = app;
        this.save = save;
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE.equals(((AppsUiState) model.uiState.getValue()).selections.get(app));
    }

    @Override
    public void set(Boolean value) {
        if (!value.equals(get())) {
            new ToggleItemCoroutine(model, app, null).invokeSuspend(UnitValue.INSTANCE);
            save.run();
        }
        notifyObservers();
    }

    @Override
    public Boolean getDefaultValue() {
        return Boolean.FALSE;
    }

    @Override
    public boolean isSet() {
        return true;
    }

    @Override
    public void reset() {
        set(Boolean.FALSE);
    }

    @Override
    public String getLabel() {
        return app.componentName.flattenToString();
    }

    @Override
    public void addObserver(ValueFunction observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(ValueFunction observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public void notifyObservers() {
        synchronized (observers) {
            for (ValueFunction observer : new ArrayList<>(observers)) {
                observer.invoke(this);
            }
        }
    }

    @Override
    public void subscribe(ValueFunction subscriber) {
    }

    @Override
    public void unsubscribe(ValueFunction subscriber) {
    }

    @Override
    public void destroy() {
        synchronized (observers) {
            observers.clear();
        }
    }
}
