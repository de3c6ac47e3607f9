/*
 * Names the HTTP protocol versions, each paired with the fixed lowercase string held in
 * protocolId.
 */
package unnamed;

/** HTTP protocols by their ALPN id. */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    HTTP_2("h2"),
    QUIC("quic");

    public final String protocolId;

    HttpProtocol(String protocolId) {
        this.protocolId = protocolId;
    }
}
