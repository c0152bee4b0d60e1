"""Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path (target/classes),
makes aapt 1 accept their resources, and links the app's and their resources into target/resources.ap_ with R.java
for the app and every library package. Robolectric finds the result through com/android/tools/test_config.properties."""
import glob, os, re, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
aars, classes = os.path.join(target, 'aars'), os.path.join(target, 'classes')
framework = '/usr/share/android-framework-res/framework-res.apk'
RES_ONLY = ('williamchart',)  # its classes are an older API than the app's chart files


def rewrite_res(res):
    macros = {}
    for f in glob.glob(res + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for d in glob.glob(res + '/*'):
        v = re.search(r'-v(\d+)', os.path.basename(d))
        if v and int(v.group(1)) > 29:
            subprocess.run(['rm', '-rf', d])
            continue
        for f in glob.glob(d + '/*.xml'):
            s = open(f, encoding='utf-8').read()
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            if os.path.basename(d).startswith('values'):
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<id name=', '<item type="id" name=', s)
                s = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r'\1', s)
                s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            else:
                s = s.replace('"@id/', '"@+id/')
            open(f, 'w', encoding='utf-8').write(s)


packages, res_dirs = [], []
for aar in sorted(glob.glob(aars + '/*.aar')):
    out = aar[:-4]
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        if os.path.isdir(out + '/res'):
            rewrite_res(out + '/res')
        if not os.path.basename(out).startswith(RES_ONLY):
            for jar in [out + '/classes.jar'] + glob.glob(out + '/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if n.endswith('.class')])
    if os.path.isdir(out + '/res') and os.listdir(out + '/res'):
        res_dirs += ['-S', out + '/res']
        packages.append(re.search(r'package="([^"]+)"', open(out + '/AndroidManifest.xml').read()).group(1))

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', 'src/main/AndroidManifest.xml', '-I', framework, '-S', 'src/main/res', *res_dirs,
                '-J', gen, '--extra-packages', ':'.join(sorted(set(packages))),
                '-F', os.path.join(target, 'resources.ap_')], check=True)
os.makedirs(classes + '/com/android/tools', exist_ok=True)
with open(classes + '/com/android/tools/test_config.properties', 'w') as f:
    f.write('android_resource_apk=%s/resources.ap_\nandroid_merged_manifest=%s\n'
            'android_custom_package=com.dalsanix.hd.pro.videoplayer\n'
            % (target, os.path.abspath('src/main/AndroidManifest.xml')))
