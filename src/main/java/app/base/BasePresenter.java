/*
 * Stores the page's view and model for subclasses. attachView just calls attach, and a second call
 * replaces both.
 */
package app.base;

/**
 * Presenter 基类：持有页面的 View 与 Model。
 */
public class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V view;
    protected M model;

    public void attach(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public void attachView(V view, M model) {
        attach(view, model);
    }
}
