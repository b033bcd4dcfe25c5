/*
 * Runs the question-screen requests. Each method takes an ApiClient call, composes it with
 * RxSchedulers.ioToMain(), and subscribes an Observer from the inherited model, whose callback
 * forwards the result to one view method. Case conditions, level-one categories and keyed
 * level-two categories each have their own success and error view methods, though both category
 * lookups share fetchChooseQuestion. Nothing holds the subscription, so a request that has started
 * is not cancelled from here.
 */
package app.report.ui;

import com.belvotix.beautifuldz.bean.CaseConditionBean;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class QuestionPresenter extends BasePresenter<QuestionView, QuestionCallFactory> {

    public void loadCaseCondition(int id){
        ApiClient.getInstance().getCaseConditions(id)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchCaseCondition(new ApiCallback<CaseConditionBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showCaseConditionError(error);
                    }

                    @Override
                    public void onSuccess(CaseConditionBean caseConditionBean) {
                        view.showCaseCondition(caseConditionBean);
                    }
                }));
    }

    /**
     * The id goes to getCategoryLevel1, and the results land in showChooseQuestionList or
     * showChooseQuestionError.
     */
    public void loadChooseQuestion(int id){
        ApiClient.getInstance().getCategoryLevel1(id)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchChooseQuestion(new ApiCallback<ChooseQuestionBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showChooseQuestionError(error);
                    }

                    @Override
                    public void onSuccess(ChooseQuestionBean chooseQuestionBeans) {
                        view.showChooseQuestionList(chooseQuestionBeans);
                    }
                }));
    }

    /**
     * KLX and jqlx are passed to getCategoryLevel2 unchanged. The same fetchChooseQuestion
     * observer is used, but outcomes go to the ByKey view methods, so the view can tell the two
     * lookups apart.
     */
    public void loadChooseQuestionByKey(String KLX, int jqlx){
        ApiClient.getInstance().getCategoryLevel2(KLX, jqlx)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchChooseQuestion(new ApiCallback<ChooseQuestionBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showChooseQuestionByKeyError(error);
                    }

                    @Override
                    public void onSuccess(ChooseQuestionBean chooseQuestionBeans) {
                        view.showChooseQuestionByKey(chooseQuestionBeans);
                    }
                }));

    }
}
