/*
 * Identifies an entry by provider, name and version; equals and hashCode ignore enabled, scope and
 * label, so entries differing only in those count as equal keys.
 */
package branotia;

public class ProviderKey {
    public boolean enabled;
    public BankCode provider;
    public String scope;
    public String name;
    public String label;
    public String version;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ProviderKey.class != other.getClass()) {
            return false;
        }
        ProviderKey providerKey = (ProviderKey) other;
        // provider is compared with !=, so equal keys need the very same provider instance.
        if (this.provider != providerKey.provider || !this.name.equals(providerKey.name)) {
            return false;
        }
        return this.version.equals(providerKey.version);
    }

    @Override
    public int hashCode() {
        return this.version.hashCode() + com.android.tools.r8.AppHelpers.hashMultiply(this.name, this.provider.hashCode() * 31, 31);
    }
}
