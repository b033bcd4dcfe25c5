package app.base;

/**
 * 各页面 View 的标记接口。
 */
public interface BaseView {
}
