#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml from the sources.

Collects every concrete class under src/main/java and stubs/ that extends, directly or through
other classes of the sources, Activity / AppCompatActivity / FragmentActivity, Service /
FirebaseMessagingService, BroadcastReceiver or ContentProvider / FileProvider, and adds the
activities that the code names but whose classes are not written yet (EXTRA_ACTIVITIES). Run it
again when activities are added: python3 build-tools/resgen/manifest/gen_manifest.py [project root]
(the root defaults to the repository holding this script)
"""
import os, re, sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..')
SRC_DIRS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]
PKG = 'com.ralrenor.utec'

# Activities the code starts or holds by type whose class files are not there yet.
EXTRA_ACTIVITIES = [
    'com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity',
    'com.lanbetec.multipleselection.ui.activity.SingleImageCropActivity',
    'com.payu.ui.view.activities.CheckoutActivity',
    'com.ralrenor.utec.activities.ExperienceThreedElevationActivity',
]
# Started by the code, but not found under that name: left to the part that writes or renames them.
UNRESOLVED = ['HomeActivity', 'UserPlotAddressChangeActivity', 'LoanTypeOfLoanActivity',
              'CreateEvaluatePaD1Activity']

pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp_re = re.compile(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', re.M)
jcls = re.compile(r'^([ \t]*)((?:public|protected|private|static|abstract|final|\s)*)\bclass\s+(\w+)\s*(?:<[^{]*?>)?\s*(?:extends\s+([\w.]+))?', re.M)
kcls = re.compile(r'^([ \t]*)((?:public|private|internal|protected|open|abstract|sealed|data|inner|final|\s)*)\bclass\s+(\w+)\s*(?:<[^{]*?>)?[^:{\n]*?(?:\([^)]*?\))?\s*:\s*([\w.]+)\s*(?:<[^>]*>)?\s*\(', re.M | re.S)

classes = {}
for base in SRC_DIRS:
    for dp, dn, fn in os.walk(base):
        for f in fn:
            if not f.endswith(('.java', '.kt')):
                continue
            src = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            src = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), src, flags=re.S)
            src = re.sub(r'//[^\n]*', '', src)
            m = pkg_re.search(src)
            pkg = m.group(1) if m else ''
            imps = {}
            for im in imp_re.finditer(src):
                imps[im.group(2) or im.group(1).split('.')[-1]] = im.group(1)
            for m in (jcls if f.endswith('.java') else kcls).finditer(src):
                indent, mods, name, sup = m.groups()
                if sup is None or indent:
                    continue  # nested classes are not components here
                abstract = 'abstract' in mods.split() or 'sealed' in mods.split()
                classes[pkg + '.' + name] = dict(sup=sup, pkg=pkg, imps=imps, abstract=abstract)

def resolve(c):
    s = c['sup']
    if '.' in s and s[0].islower():
        return s
    head = s.split('.')[0]
    if head in c['imps']:
        return c['imps'][head] + s[len(head):]
    if c['pkg'] + '.' + s in classes:
        return c['pkg'] + '.' + s
    return 'java.lang.' + s if s in ('Object',) else s

ROOTS = {
    'activity': ['android.app.Activity', 'androidx.appcompat.app.AppCompatActivity',
                 'androidx.fragment.app.FragmentActivity', 'androidx.activity.ComponentActivity',
                 'androidx.core.app.ComponentActivity'],
    'service': ['android.app.Service', 'android.app.IntentService', 'androidx.core.app.JobIntentService',
                'com.google.firebase.messaging.FirebaseMessagingService', 'android.app.job.JobService'],
    'receiver': ['android.content.BroadcastReceiver'],
    'provider': ['android.content.ContentProvider', 'androidx.core.content.FileProvider'],
}
def kind(fq, seen=()):
    for k, r in ROOTS.items():
        if fq in r or fq in [x.split('.')[-1] for x in r]:
            return k
    c = classes.get(fq)
    if c is None or fq in seen:
        return None
    return kind(resolve(c), seen + (fq,))

comp = {k: [] for k in ROOTS}
for fq, c in classes.items():
    k = kind(fq)
    if k and not c['abstract']:
        comp[k].append(fq)
# A base class that other activities extend is left out unless the code names it as a class literal.
supers = set(resolve(c) for c in classes.values())
literal = set()
for base in SRC_DIRS:
    for dp, dn, fn in os.walk(base):
        for f in fn:
            if f.endswith(('.java', '.kt')):
                literal.update(re.findall(r'\b([A-Z]\w*)(?:\.class\b|::class\.java)',
                                          open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()))
for k in comp:
    dropped = [x for x in comp[k] if x in supers and x.split('.')[-1] not in literal]
    if dropped:
        print('base classes not declared:', dropped)
    comp[k] = [x for x in comp[k] if x not in dropped]
for a in EXTRA_ACTIVITIES:
    if a not in comp['activity']:
        comp['activity'].append(a)
for k in comp:
    comp[k].sort()

# Launch modes that the code implies. MainActivity: some fifty screens start it with the tab to show
# (confirm_flag, myProjectFlag, mySupportFlag) and finish, and only its onNewIntent reads them, so
# the running one below them must be brought back on that tab (singleTask; singleTop would not,
# as the caller is on top) rather than a second one opened on Home.
LAUNCH_MODES = {PKG + '.activities.MainActivity': 'singleTask'}

def act(name):
    mode = ' android:launchMode="%s"' % LAUNCH_MODES[name] if name in LAUNCH_MODES else ''
    return '        <activity android:name="%s"%s android:exported="false" />' % (name, mode)

LAUNCHER = PKG + '.activities.WelcomeActivity'
lines = []
w = lines.append
w('<?xml version="1.0" encoding="utf-8"?>')
w('<manifest xmlns:android="http://schemas.android.com/apk/res/android"')
w('    package="com.ralrenor.utec"')
w('    android:versionCode="1"')
w('    android:versionName="1.0">')
w('')
w('    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />')
w('')
w('    <!-- Permissions the code checks or asks for at run time, and the ones its calls need. -->')
for p in ['INTERNET', 'ACCESS_NETWORK_STATE', 'ACCESS_FINE_LOCATION', 'ACCESS_COARSE_LOCATION',
          'CAMERA', 'RECORD_AUDIO', 'CALL_PHONE', 'READ_PHONE_STATE', 'READ_CONTACTS',
          'READ_EXTERNAL_STORAGE', 'WRITE_EXTERNAL_STORAGE', 'READ_MEDIA_IMAGES',
          'SYSTEM_ALERT_WINDOW', 'WAKE_LOCK']:
    w('    <uses-permission android:name="android.permission.%s" />' % p)
w('    <!-- AccountManagerHelper adds and reads the app\'s own account; API 22 and lower ask for these. -->')
for p in ['GET_ACCOUNTS', 'MANAGE_ACCOUNTS', 'AUTHENTICATE_ACCOUNTS']:
    w('    <uses-permission android:name="android.permission.%s" android:maxSdkVersion="22" />' % p)
w('    <!-- Brought by the libraries\' manifests: FCM (firebase-messaging), the notifications')
w('         MyFirebaseMessagingService posts (clevertap), MainActivity\'s InstallReferrerClient. -->')
w('    <uses-permission android:name="com.google.android.c2dm.permission.RECEIVE" />')
w('    <uses-permission android:name="android.permission.POST_NOTIFICATIONS" />')
w('    <uses-permission android:name="com.google.android.finsky.permission.BIND_GET_INSTALL_REFERRER_SERVICE" />')
w('')
w('    <!-- Apps the code looks up with queryIntentActivities / resolveActivity / setPackage. -->')
w('    <queries>')
for action, data in [('android.media.action.IMAGE_CAPTURE', None),
                     ('android.intent.action.GET_CONTENT', '<data android:mimeType="*/*" />'),
                     ('android.intent.action.PICK', '<data android:mimeType="image/*" />'),
                     ('android.intent.action.SEND', '<data android:mimeType="*/*" />'),
                     ('android.intent.action.VIEW', '<data android:scheme="https" />'),
                     ('android.intent.action.DIAL', '<data android:scheme="tel" />')]:
    w('        <intent>')
    w('            <action android:name="%s" />' % action)
    if data:
        w('            ' + data)
    w('        </intent>')
for p in ['com.whatsapp', 'com.google.android.apps.maps']:
    w('        <package android:name="%s" />' % p)
w('    </queries>')
w('')
w('    <application')
w('        android:name="com.ralrenor.utec.application.BaseApplication"')
w('        android:label="@string/app_name"')
w('        android:theme="@style/AppTheme">')
w('')
w('        <activity')
w('            android:name="%s"' % LAUNCHER)
w('            android:exported="true">')
w('            <intent-filter>')
w('                <action android:name="android.intent.action.MAIN" />')
w('                <category android:name="android.intent.category.LAUNCHER" />')
w('            </intent-filter>')
w('            <!-- Shared links: MainActivity.onResume hands them to LinkDispatcher (UriToIntentMapper). -->')
w('            <intent-filter>')
w('                <action android:name="android.intent.action.VIEW" />')
w('                <category android:name="android.intent.category.DEFAULT" />')
w('                <category android:name="android.intent.category.BROWSABLE" />')
w('                <data android:scheme="https" android:host="links.example" />')
w('                <data android:scheme="https" android:host="www.app-site.example" />')
w('            </intent-filter>')
w('        </activity>')
w('')
groups = {}
for a in comp['activity']:
    if a == LAUNCHER:
        continue
    top = a.split('.')[1] if not a.startswith(PKG) else '.'.join(a.split('.')[:5])
    groups.setdefault(top, []).append(a)
w('        <!-- The app\'s activities. -->')
for a in comp['activity']:
    if a.startswith(PKG + '.') and a != LAUNCHER:
        w(act(a))
w('')
w('        <!-- Activities of the SDK packages and of the stand-ins in stubs/ that the code opens. -->')
for a in comp['activity']:
    if not a.startswith(PKG + '.'):
        w(act(a))
w('')
w('        <!-- Services: FCM messages, and the account authenticator and sync adapter the system binds. -->')
for s in comp['service']:
    if s.endswith('MyFirebaseMessagingService'):
        w('        <service')
        w('            android:name="%s"' % s)
        w('            android:exported="false">')
        w('            <intent-filter>')
        w('                <action android:name="com.google.firebase.MESSAGING_EVENT" />')
        w('            </intent-filter>')
        w('        </service>')
    elif s.endswith('AccountAuthenticatorService'):
        w('        <service')
        w('            android:name="%s"' % s)
        w('            android:exported="false">')
        w('            <intent-filter>')
        w('                <action android:name="android.accounts.AccountAuthenticator" />')
        w('            </intent-filter>')
        w('            <meta-data')
        w('                android:name="android.accounts.AccountAuthenticator"')
        w('                android:resource="@xml/authenticator" />')
        w('        </service>')
    else:
        w('        <service android:name="%s" android:exported="false" />' % s)
w('')
w('        <!-- File sharing with the camera and other apps: the two authorities the code passes to')
w('             FileProvider.getUriForFile. -->')
for pv in comp['provider']:
    auth = {PKG + '.providers.GenericFileProvider': PKG + '.provider',
            'com.lanbetec.multipleselection.GenericFileProvider': PKG + '.fileprovider'}.get(pv)
    if auth is None:
        w('        <!-- no authority known for %s -->' % pv)
        continue
    w('        <provider')
    w('            android:name="%s"' % pv)
    w('            android:authorities="%s"' % auth)
    w('            android:exported="false"')
    w('            android:grantUriPermissions="true">')
    w('            <meta-data')
    w('                android:name="android.support.FILE_PROVIDER_PATHS"')
    w('                android:resource="@xml/provider_paths" />')
    w('        </provider>')
w('')
w('        <!-- Receivers of the code (%s) are registered at run time with registerReceiver. -->'
  % ', '.join(r.split('.')[-1] for r in comp['receiver']))
w('')
LIB = '''        <!-- Entries that the libraries' manifests bring (the build merges no library manifest). -->
        <!-- play-services-basement: GoogleApiAvailability checks this value. -->
        <meta-data
            android:name="com.google.android.gms.version"
            android:value="@integer/google_play_services_version" />
        <!-- play-services-base: resolution screen for Play services errors. -->
        <activity
            android:name="com.google.android.gms.common.api.GoogleApiActivity"
            android:exported="false"
            android:theme="@android:style/Theme.Translucent.NoTitleBar" />
        <!-- picasso: Picasso.get() takes its context from this provider. -->
        <provider
            android:name="com.squareup.picasso.PicassoProvider"
            android:authorities="com.ralrenor.utec.com.squareup.picasso"
            android:exported="false" />
        <provider
            android:name="com.google.firebase.provider.FirebaseInitProvider"
            android:authorities="com.ralrenor.utec.firebaseinitprovider"
            android:directBootAware="true"
            android:exported="false"
            android:initOrder="100" />

        <service
            android:name="com.google.firebase.components.ComponentDiscoveryService"
            android:directBootAware="true"
            android:exported="false">
            <meta-data
                android:name="com.google.firebase.components:com.google.firebase.messaging.FirebaseMessagingRegistrar"
                android:value="com.google.firebase.components.ComponentRegistrar" />
            <meta-data
                android:name="com.google.firebase.components:com.google.firebase.installations.FirebaseInstallationsRegistrar"
                android:value="com.google.firebase.components.ComponentRegistrar" />
            <meta-data
                android:name="com.google.firebase.components:com.google.firebase.datatransport.TransportRegistrar"
                android:value="com.google.firebase.components.ComponentRegistrar" />
        </service>
        <!-- firebase-messaging: hands FCM messages from Play services on to MESSAGING_EVENT. -->
        <receiver
            android:name="com.google.firebase.iid.FirebaseInstanceIdReceiver"
            android:exported="true"
            android:permission="com.google.android.c2dm.permission.SEND">
            <intent-filter>
                <action android:name="com.google.android.c2dm.intent.RECEIVE" />
            </intent-filter>
        </receiver>
        <!-- transport-runtime / transport-backend-cct: behind the TransportRegistrar above. -->
        <service
            android:name="com.google.android.datatransport.runtime.backends.TransportBackendDiscovery"
            android:exported="false">
            <meta-data
                android:name="backend:com.google.android.datatransport.cct.CctBackendFactory"
                android:value="cct" />
        </service>
        <service
            android:name="com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService"
            android:exported="false"
            android:permission="android.permission.BIND_JOB_SERVICE" />
        <receiver
            android:name="com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver"
            android:exported="false" />
    </application>
</manifest>'''
w(LIB)
out = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
print({k: len(v) for k, v in comp.items()}, 'written to', out)
for n in UNRESOLVED:
    found = [a for a in comp['activity'] if a.endswith('.' + n)]
    if not found:
        print('not declared (no class yet):', n)
