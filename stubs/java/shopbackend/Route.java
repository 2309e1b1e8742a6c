// Backend stand-in for local runs and tests: one API method; the returned object is written as JSON.
package shopbackend;

public interface Route {
    Object handle(Call call) throws Exception;
}
