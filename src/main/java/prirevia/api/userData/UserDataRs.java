package prirevia.api.userData;

/**
 * The API's answer for the signed-in user, filled from its JSON.
 */
public class UserDataRs {

    private User user;

    public User getUser() { return user; }

    public static class User {
        private String nickname;
        private String dispositionCode;
        private String flagImageUrl;
        private String profileUrl;
        private int age;
        private String countryCode;
        private String countryName;
        private String tall;
        private String weight;
        private String email;
        private String inspectImageStatus;
        private String inspectImage;

        public String getNickname() { return nickname; }
        public String getDispositionCode() { return dispositionCode; }
        public String getFlagImageUrl() { return flagImageUrl; }
        public String getProfileUrl() { return profileUrl; }
        public int getAge() { return age; }
        public String getCountryCode() { return countryCode; }
        public String getCountryName() { return countryName; }
        public String getTall() { return tall; }
        public String getWeight() { return weight; }
        public String getEmail() { return email; }
        public String getInspectImageStatus() { return inspectImageStatus; }
        public String getInspectImage() { return inspectImage; }
    }
}
