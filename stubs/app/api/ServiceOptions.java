// Stand-in for Play services' optional API options marker (Api.ApiOptions.Optional).
package app.api;

public interface ServiceOptions {}
