/*
 * Holds fixed content addresses for pages, a PDF and JSON resources that the app loads from a
 * content host. Each public constant is getEndpoint's base followed by a path, fixed once when the
 * class is first initialized.
 */
package com.ralrenor.utec.communicators;

public class AemContentCommunicator {
    /**
     * Static fields run in declaration order, and they can call getEndpoint during that step only
     * because it returns a literal. If getEndpoint read a static field that is not a compile-time
     * constant and is declared below, that field would still be null here, and each address would
     * start with "null".
     */
    public static final String privacyPolicyUrl = getEndpoint() + "/brand/en/config/privacy-policy.html";
    public static final String termsAndConditionsUrl = getEndpoint() + "/brand/mr/config/terms-and-conditions.html";
    public static final String loanTermsUrl = getEndpoint() + "/brand/en/config/loantnc.html";
    public static final String permissionDisclaimerUrl = getEndpoint() + "/brand/en/config/permissiondisclaimer.html";
    public static final String futureReadyDocumentUrl = getEndpoint() + "/dam/brand/pdf/Making_House_Future_ready_Document.pdf";
    public static final String contactCardUrl = getEndpoint() + "/brand/en/contactCard/contactcard1/jcr:content/parcontent/contactcard.model.json";
    public static final String consultancyContactCardUrl = getEndpoint() + "/brand/en/contactCard/ConsultancyServices/jcr:content/parcontent/contactcard.model.json";
    public static final String reportProblemContactCardUrl = getEndpoint() + "/brand/en/contactCard/ReportAProblem/jcr:content/parcontent/contactcard.model.json";
    public static final String supportContactCardUrl = getEndpoint() + "/brand/en/contactCard/supportcard/jcr:content/parcontent/supportcontacts.model.json";
	public static final String budgetDisclaimerUrl = getEndpoint() + "/brand/en/config/disclaimer/budget/jcr:content/parcontent/rte.model.json";
    public static final String budgetVideoUrl = getEndpoint() + "/brand/en/home/learn/videos/Budgeting_for_Home_construction/jcr:content/parcontent/video.model.json";
    public static final String teamsIntroDocumentsUrl = getEndpoint() + "/brand/en/config/teams-intro/jcr:content/parcontent/documents.model.json";
    /**
     * The base shared by every address above. Changing it moves all of them, but only at class
     * initialization, since the constants are never recomputed.
     */
    public static String getEndpoint() {
        return "https://cdn.buildapp.example/content";
    }
}
