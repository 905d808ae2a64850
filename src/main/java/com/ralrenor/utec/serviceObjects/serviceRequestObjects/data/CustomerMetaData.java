/*
 * Groups the per-service details of one customer into a single bean that Jackson maps from JSON.
 * It holds nine independent references, each to a detail object from a separate service package,
 * with a getter and setter for each. No logic links the fields. Any of them may be null when its
 * JSON key is absent, because Jackson leaves unset fields at their default. Instances come either
 * from the no-argument constructor followed by setters, which is how Jackson builds them, or from
 * the all-fields constructor.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import com.ralrenor.utec.serviceObjects.askTheExpert.data.AskTheExpertDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.DesignIdeasServiceInfo;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ValueAddedServices;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of making deserialization fail, so extra fields in a
 * response do not break parsing of this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerMetaData implements Serializable {

    /**
     * Jackson matches JSON keys through the setter names. For example, a key visualizationDetails
     * lands here through setVisualizationDetails. Renaming a setter changes which key is read.
     */
    private MyDesignVr visualizationDetails;
    private DetailedEstimateDetails detailedEstimateDetails;
    private ServicesResult advisoryServiceDetails;
    private FinancialAssistanceDetails financialAssistanceDetails;
    private ValueAddedServices valueAddedServices;
    private DesignIdeasServiceInfo designIdeas;
    private ConstructionAdvisory consultancyServices;

    private AskTheExpertDetails askTheExpert;
    private FeedBackDetails feedbackDetails;

    /**
     * Jackson needs this constructor. It creates the object here and then calls the setter for
     * each key present.
     */
    public CustomerMetaData() {
    }

    public ServicesResult getAdvisoryServiceDetails() {
        return advisoryServiceDetails;
    }

    public AskTheExpertDetails getAskTheExpert() {
        return askTheExpert;
    }

    public ConstructionAdvisory getConsultancyServices() {
        return consultancyServices;
    }

    public DesignIdeasServiceInfo getDesignIdeas() {
        return designIdeas;
    }

    public DetailedEstimateDetails getDetailedEstimateDetails() {
        return detailedEstimateDetails;
    }

    public FeedBackDetails getFeedbackDetails() {
        return feedbackDetails;
    }

    public FinancialAssistanceDetails getFinancialAssistanceDetails() {
        return financialAssistanceDetails;
    }

    public ValueAddedServices getValueAddedServices() {
        return valueAddedServices;
    }

    public MyDesignVr getVisualizationDetails() {
        return visualizationDetails;
    }

    public void setAdvisoryServiceDetails(ServicesResult advisoryServiceDetails) {
        this.advisoryServiceDetails = advisoryServiceDetails;
    }

    public void setAskTheExpert(AskTheExpertDetails askTheExpert) {
        this.askTheExpert = askTheExpert;
    }

    public void setConsultancyServices(ConstructionAdvisory consultancyServices) {
        this.consultancyServices = consultancyServices;
    }

    public void setDesignIdeas(DesignIdeasServiceInfo designIdeas) {
        this.designIdeas = designIdeas;
    }

    public void setDetailedEstimateDetails(DetailedEstimateDetails detailedEstimateDetails) {
        this.detailedEstimateDetails = detailedEstimateDetails;
    }

    public void setFeedbackDetails(FeedBackDetails feedbackDetails) {
        this.feedbackDetails = feedbackDetails;
    }

    public void setFinancialAssistanceDetails(FinancialAssistanceDetails financialAssistanceDetails) {
        this.financialAssistanceDetails = financialAssistanceDetails;
    }

    public void setValueAddedServices(ValueAddedServices valueAddedServices) {
        this.valueAddedServices = valueAddedServices;
    }

    public void setVisualizationDetails(MyDesignVr visualizationDetails) {
        this.visualizationDetails = visualizationDetails;
    }

    @Override
    public String toString() {
        // Built from the getters, so each nested value prints through its own toString and a null
        // field prints as the text null.
        return "CustomerMetaData(visualizationDetails=" + this.getVisualizationDetails() + ", detailedEstimateDetails=" + this.getDetailedEstimateDetails() + ", advisoryServiceDetails=" + this.getAdvisoryServiceDetails() + ", financialAssistanceDetails=" + this.getFinancialAssistanceDetails() + ", valueAddedServices=" + this.getValueAddedServices() + ", designIdeas=" + this.getDesignIdeas() + ", consultancyServices=" + this.getConsultancyServices() + ", askTheExpert=" + this.getAskTheExpert() + ", feedbackDetails=" + this.getFeedbackDetails() + ")";
    }

    /**
     * Arguments follow field declaration order, not the alphabetical order of the accessors. The
     * order is visualization, estimate, advisory, financial, value-added, design ideas,
     * consultancy, ask-the-expert, feedback. Callers passing arguments by position must keep this
     * order.
     */
    public CustomerMetaData(MyDesignVr visualizationDetails, DetailedEstimateDetails detailedEstimateDetails, ServicesResult advisoryServiceDetails, FinancialAssistanceDetails financialAssistanceDetails, ValueAddedServices valueAddedServices, DesignIdeasServiceInfo designIdeas, ConstructionAdvisory consultancyServices, AskTheExpertDetails askTheExpert, FeedBackDetails feedbackDetails) {
        this.visualizationDetails = visualizationDetails;
        this.detailedEstimateDetails = detailedEstimateDetails;
        this.advisoryServiceDetails = advisoryServiceDetails;
        this.financialAssistanceDetails = financialAssistanceDetails;
        this.valueAddedServices = valueAddedServices;
        this.designIdeas = designIdeas;
        this.consultancyServices = consultancyServices;
        this.askTheExpert = askTheExpert;
        this.feedbackDetails = feedbackDetails;
    }
}
