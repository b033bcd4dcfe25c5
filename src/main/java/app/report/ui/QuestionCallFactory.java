/*
 * Builds RxJava Observers that turn a question-screen response into one ApiCallback call. A
 * response whose getCode() is 200 goes to onSuccess. Any other code becomes an ApiError with code
 * 0 and the server message, and a stream error is mapped through ExceptionMapper. onSubscribe and
 * onComplete do nothing, so the Disposable is not kept here.
 */
package app.report.ui;

import com.belvotix.beautifuldz.bean.CaseConditionBean;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

public class QuestionCallFactory implements BaseModel {

    /**
     * Each call returns a new Observer bound to the given callback, so every request gets its own.
     */
    public io.reactivex.Observer<CaseConditionBean> fetchCaseCondition(ApiCallback<CaseConditionBean> callback){
        return new io.reactivex.Observer<CaseConditionBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(CaseConditionBean caseConditionBean) {
                if (caseConditionBean.getCode() == 200){
                    callback.onSuccess(caseConditionBean);
                } else {
                    // For example, a body with code 500 reaches callback.onError as an ApiError of
                    // code 0 that carries that body's message; the body itself is not passed on.
                    ApiError apiError = new ApiError(0,caseConditionBean.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Handled the same way as fetchCaseCondition, and shared by both the level-one and the keyed
     * question lookups in QuestionPresenter.
     */
    public io.reactivex.Observer<ChooseQuestionBean> fetchChooseQuestion(ApiCallback<ChooseQuestionBean> callback){
        return new io.reactivex.Observer<ChooseQuestionBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ChooseQuestionBean chooseQuestionBeans) {
                if (chooseQuestionBeans.getCode() == 200){
                    callback.onSuccess(chooseQuestionBeans);
                } else {
                    ApiError apiError = new ApiError(0,chooseQuestionBeans.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
