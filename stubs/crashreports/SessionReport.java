// Stand-in for a Crashlytics session report (Firebase Crashlytics is not served here), as ReportTransmitCallback
// reads it: its identifier and its file.
package crashreports;

import java.io.File;

public final class SessionReport {
    private final String identifier;
    private final File reportFile;

    public SessionReport(String identifier, File reportFile) {
        this.identifier = identifier;
        this.reportFile = reportFile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public File getReportFile() {
        return reportFile;
    }
}
