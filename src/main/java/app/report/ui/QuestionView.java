/*
 * Receives QuestionPresenter's results: for each of the three requests, one method takes the
 * decoded bean on success and one takes the ApiError on failure.
 */
package app.report.ui;

import com.belvotix.beautifuldz.bean.CaseConditionBean;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;

import app.base.ApiError;
import app.base.BaseView;

public interface QuestionView extends BaseView {
    void showCaseCondition(CaseConditionBean caseConditionBean);
    void showCaseConditionError(ApiError error);
    void showChooseQuestionList(ChooseQuestionBean chooseQuestionBeans);
    void showChooseQuestionError(ApiError error);
    void showChooseQuestionByKeyError(ApiError error);
    void showChooseQuestionByKey(ChooseQuestionBean chooseQuestionBeans);
}
