package application.registration;

/**
 * Code step after MobileNumberVerificationProcess2: the same screen as its twin
 * SocialMobileCodeVerification, started with the same extra verification_code.
 */
public class MobileNumberVerificationProcess3 extends SocialMobileCodeVerification {
}
