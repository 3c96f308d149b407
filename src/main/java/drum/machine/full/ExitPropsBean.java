/*
 * Holds three mutable strings, a name, a URL and an image, each read and written through its own
 * getter and setter with no checks.
 */
package drum.machine.full;

public final class ExitPropsBean {

	private String name;
	private String url;
	private String image;

	public final String getName() {
		return name;
	}

	public final String getUrl() {
		return url;
	}

	public final String getImage() {
		return image;
	}

	public final void setName(String Name) {
		this.name = Name;		
	}

	public final void setUrl(String Url) {
		this.url = Url;		
	}

	public final void setImage(String Image) {
		this.image = Image;		
	}

}
