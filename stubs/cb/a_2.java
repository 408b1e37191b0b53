// Stand-in for the no-internet dialog library's connection-callback type (obfuscated name; no methods).
package cb;

public interface a_2 {
}
