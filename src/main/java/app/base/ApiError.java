/*
 * Carries an HTTP status code together with the server's error code and text. The three-argument
 * constructor also builds a display message, while the two-argument one leaves message null until
 * setMessage is called.
 */
package app.base;

public final class ApiError {
    public int code;              // 网络状态异常码：如：200、404 500 ...
    public int errorCode;		//  服务器返回异常码，具体可参见后台返回值说明
    public String errorMsg;		// 服务器返回异常信息
    public String message;		//拼接提示信息

    /**
     *网络状态提示
     * @param code   网络状态异常码：如：200、404 500 ...
     */
    public ApiError(int code, String msg){
        this.code = code;
        this.errorCode = errorCode;
        this.errorMsg = msg;
    }

    public ApiError(int status, int errorCode,String msg){
        this.code = status;
        this.errorCode = errorCode;
        this.errorMsg = msg;
        // For example, errorCode 1001 and msg "fail" give "errorCode:1001    errorMsg:fail".
        this.message = "errorCode:"+errorCode+"    errorMsg:"+msg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setMessage(String message){
        this.message = message;
    }


}
