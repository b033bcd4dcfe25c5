package app.base;

/**
 * 各页面 Model 的标记接口。
 */
public interface BaseModel {
}
