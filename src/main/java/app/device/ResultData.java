/*
 * Holds one result: a message plus payload, acsUrl and transaction id, with fixed string defaults
 * for the code and type fields.
 */
package app.device;

public final class ResultData {
    public String challengeCode = "C";
    public String cresType = "CRes";
    public String errorType = "Erro";
    public String data = "";
    public String extra = "";
    public String details = "";

    public String message;
    public String payload;
    public String acsUrl;
    public String transactionId;

    public ResultData(String message) {
        this.message = message;
    }

    public ResultData(char[] data) {
        this.message = new String(data);
    }
}
